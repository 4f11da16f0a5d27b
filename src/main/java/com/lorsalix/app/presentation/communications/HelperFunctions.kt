/*
 * Pure mapping functions that turn a communications read response into UI states. They build a
 * subscription set from the response and compare saved and edited sets to get a save-button state.
 * That save state decides navigation, and a Resource result becomes a display or loading state.
 * updateToDisplayState hands every non-error result to readToDisplayState, so read and update
 * share their success handling and differ only in how errors are shown.
 */
package com.lorsalix.app.presentation.communications

import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsEmailReadResponseModel
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsReadResponseModel
import com.lorsalix.app.presentation.common.states.LoadingState

/**
 * Email list ids with no matching CommunicationSubscriptions entry (getSubscription returns null)
 * are dropped, and repeated ids collapse into one entry in the set.
 */
fun CustomerCommunicationsReadResponseModel.toSubscriptions(): Set<CommunicationSubscriptions> {
    return emailLists
        .mapNotNull { subscription: CustomerCommunicationsEmailReadResponseModel ->
            CommunicationSubscriptions.getSubscription(subscription.id)
        }
        .toSet()
}

fun mapSubscriptionsToSaveState(
    savedList: Set<CommunicationSubscriptions>,
    updatedList: Set<CommunicationSubscriptions>
): CommunicationSaveState {
    return when {
        // Set equality ignores order, so only a real change in membership shows the save action;
        // for example {A, B} against {B, A} gives Hide.
        savedList != updatedList -> CommunicationSaveState.Show
        else -> CommunicationSaveState.Hide
    }
}

fun mapSaveStateToNavigationState(
    forceNavigation: Boolean,
    saveState: CommunicationSaveState
): CommunicationNavigationState {
    // Forced navigation wins even when changes are unsaved; otherwise only Hide (no unsaved edits)
    // navigates directly, and Show leads to the warning dialog.
    return when {
        forceNavigation -> CommunicationNavigationState.Navigate
        saveState is CommunicationSaveState.Hide -> CommunicationNavigationState.Navigate
        else -> CommunicationNavigationState.WarningDialog
    }
}

fun readToDisplayState(
    errorMessage: String,
    response: Resource<CustomerCommunicationsReadResponseModel>
): CommunicationsDisplayState {
    // An error shows the caller's message rather than the throwable's, and both empty and
    // no-content successes hide the section.
    return when (response) {
        is Resource.Success -> CommunicationsDisplayState.Display(subscriptions = response.data.toSubscriptions())
        is Resource.SuccessEmpty -> CommunicationsDisplayState.Hide
        is Resource.SuccessNoContent -> CommunicationsDisplayState.Hide
        is Resource.Error -> CommunicationsDisplayState.Error(message = errorMessage)
    }
}

fun updateToDisplayState(
    errorMessage: String,
    response: Resource<CustomerCommunicationsReadResponseModel>
): CommunicationsDisplayState {
    // Unlike a read, an update error carries the throwable's localized message, which can be null.
    return when (response) {
        is Resource.Error -> CommunicationsDisplayState.UpdateError(error = response.throwable.localizedMessage)
        else -> readToDisplayState(errorMessage, response)
    }
}

/**
 * Every response, whatever its outcome, maps to HideLoading.
 */
fun toLoadingState(response: Resource<CustomerCommunicationsReadResponseModel>): LoadingState.HideLoading {
    return LoadingState.HideLoading
}
