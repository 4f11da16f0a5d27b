/*
 * Starts three collectors in the given scope that copy flow results into view-model state: the
 * latest tracking stats, the current season and the signed-in user. Stats and season keep their
 * last successful value when a flow reports anything else. Whenever an authentication state leaves
 * no user, tracking is stopped.
 */
package com.lorsalix.app.presentation.tracking

import com.lorsalix.app.data.common.utils.AuthenticationState
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal fun TrackingViewModel.initializeTrackingJobs(scope: CoroutineScope) {
    scope.launch {
        trackingStatsFlow.distinctUntilChanged().collect { state ->
            if (state is ResourceState.Success) {
                customerTrackingStatsModel = state.data
            }
        }
    }

    scope.launch {
        // Unlike the other two collectors, this one does not filter repeated states, so an
        // identical success reassigns the same model.
        seasonsViewModel.currentSeasonState.collect { state ->
            if (state is ResourceState.Success) {
                seasonModel = state.data
            }
        }
    }

    scope.launch {
        authenticationFlow.distinctUntilChanged().collect { state ->
            when (state) {
                is AuthenticationState.Authenticated -> user = state.authenticationResponse.user
                is AuthenticationState.Unauthenticated -> user = null
                is AuthenticationState.Error -> user = null
                else -> {}
            }

            // Turn off location tracking once there is no authenticated user
            if (user == null) {
                stopTracking()
            }
        }
    }
}
