/*
 * Keeps the user's communication choices as one shared Listing state and derives the screen state
 * from it. The four per-subscription flows are bound to that listing at construction.
 * setSubscriptions pushes an outside set in, and subscriptionFlow maps the listing back to a set.
 * setAllFlow derives the set-all action from the listing, and onSetAllClick reads that derived
 * value to pick which listing to emit.
 */
package com.lorsalix.app.presentation.communications.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.presentation.common.extensions.emit
import com.lorsalix.app.presentation.communications.CommunicationSubscriptions
import com.lorsalix.app.presentation.communications.view.SubscriptionSetAllState.RemoveAll
import com.lorsalix.app.presentation.communications.view.SubscriptionSetAllState.SelectAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CommunicationsViewViewModel : ViewModel() {
    /**
     * Each flow is built with a Listing property reference, tying it to one field of the shared
     * listing.
     */
    internal val weeklyNewsLetterWinterSubscriptionFlow = SubscriptionFlow(Listing::hasWinterNewsLetter)
    internal val weeklyNewsLetterSummerSubscriptionFlow = SubscriptionFlow(Listing::hasSummerNewsLetter)
    internal val dailySnowReportSubscriptionFlow = SubscriptionFlow(Listing::hasDailySnowReport)
    internal val powderReportSubscriptionFlow = SubscriptionFlow(Listing::hasPowderAlert)

    /**
     * This must stay declared after the four flows because its initializer binds them, and Kotlin
     * runs property initializers in order, so moving it above would bind flows not yet
     * initialized.
     */
    private val subscriptionsListingFlow: MutableStateFlow<Listing> = MutableStateFlow(Listing())
        .bindSubscription(viewModelScope, weeklyNewsLetterWinterSubscriptionFlow)
        .bindSubscription(viewModelScope, weeklyNewsLetterSummerSubscriptionFlow)
        .bindSubscription(viewModelScope, dailySnowReportSubscriptionFlow)
        .bindSubscription(viewModelScope, powderReportSubscriptionFlow)

    // Follows the listing to decide whether the set-all action selects or removes everything.
    internal val setAllFlow: StateFlow<SubscriptionSetAllState> = MutableStateFlow<SubscriptionSetAllState>(SelectAll)
        .also { setAllFlow ->
            viewModelScope.launch {
                // setAllFlow starts as SelectAll, then takes each listing value passed through
                // mapSetAllState once this collector is running.
                subscriptionsListingFlow.map(::mapSetAllState)
                    .collect(setAllFlow)
            }
        }.asStateFlow()

    val subscriptionFlow: Flow<Set<CommunicationSubscriptions>> = subscriptionsListingFlow
        .map(Listing::toSet)

    fun setSubscriptions(subscriptions: Set<CommunicationSubscriptions>) {
        subscriptionsListingFlow.emit(viewModelScope, subscriptions.toListing())
    }

    internal fun onSetAllClick() {
        // The action follows setAllFlow's last value: RemoveAll emits Listing(), and SelectAll
        // emits a listing built from Listing.ALL.
        when (setAllFlow.value) {
            RemoveAll -> subscriptionsListingFlow.emit(viewModelScope, Listing())
            SelectAll -> subscriptionsListingFlow.emit(viewModelScope, Listing(Listing.ALL))
        }
    }
}
