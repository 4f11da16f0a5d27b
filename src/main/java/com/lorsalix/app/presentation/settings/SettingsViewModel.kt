/*
 * Builds the settings screen state from two sources, the authentication state of AppAuthUtil and
 * the customer load state of CustomerViewModel, and a separate settings-list state from
 * authentication alone. Logout runs in order: onLogoutClicked emits a dialog event,
 * onLogoutConfirmed emits the end-session Intent, and onLogoutFinished clears the stored auth
 * state. The two event flows have no replay, so anything emitted while nothing collects is lost.
 */
package com.lorsalix.app.presentation.settings

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.data.common.utils.AuthenticationState
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.customer.CustomerViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel(
    customerViewModel: CustomerViewModel,
    private val appAuthUtil: AppAuthUtil,
) : ViewModel() {

    private val _endSessionFlow = MutableSharedFlow<Intent>()
    val endSessionFlow: SharedFlow<Intent> = _endSessionFlow

    private val _showLogoutDialogFlow = MutableSharedFlow<Unit>()
    val showLogoutDialogFlow: SharedFlow<Unit> = _showLogoutDialogFlow

    /**
     * Before authenticatedFlow emits, its state reads Unauthenticated. With customer Loading, that
     * gives Loading, not DisplayUnauthenticated. Until combine first runs, the state is Hide.
     */
    val settingsStateFlow: StateFlow<SettingsViewState> =
        combine(
            appAuthUtil.authenticatedFlow.stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                AuthenticationState.Unauthenticated,
            ),
            customerViewModel.customerState,
            ::combineForSettingsStateFlow,
        ).stateIn(viewModelScope, SharingStarted.Lazily, SettingsViewState.Hide)

    /**
     * Starts the customer load so customerState can leave Init. Otherwise the screen would stay on
     * Loading.
     */
    init {
        customerViewModel.loadCustomer()
    }

    fun onLogoutClicked(): Job = viewModelScope.launch {
        _showLogoutDialogFlow.emit(Unit)
    }

    fun onLogoutConfirmed(): Job = viewModelScope.launch {
        // If endSession yields no Intent, nothing is emitted, so the screen never gets to the
        // logout-finished step.
        val endSessionIntent = appAuthUtil.endSession() ?: return@launch
        _endSessionFlow.emit(endSessionIntent)
    }

    fun onLogoutFinished(): Job = viewModelScope.launch {
        appAuthUtil.clearAuthState()
    }

    /**
     * The else branch maps every other state, such as Init or Loading, to Hide.
     */
    private fun toSettingsListViewStateFlow(authStateFlow: StateFlow<AuthenticationState>): Flow<SettingsListViewState> =
        authStateFlow.map { authenticationState ->
            when (authenticationState) {
                is AuthenticationState.Authenticated -> SettingsListViewState.Authenticated
                is AuthenticationState.Unauthenticated -> SettingsListViewState.Unauthenticated
                else -> SettingsListViewState.Hide
            }
        }

    private fun combineForSettingsStateFlow(
        authenticationState: AuthenticationState,
        customerState: ResourceState<CustomerReadResponseModel>
    ): SettingsViewState {
        // Empty counts as loaded. A signed-in user with no customer record is still shown, with an
        // empty email.
        val hasCustomerStateLoaded = customerState is ResourceState.Success || customerState is ResourceState.Empty

        val isAuthenticated = authenticationState is AuthenticationState.Authenticated && hasCustomerStateLoaded
        val isUnauthenticated = authenticationState is AuthenticationState.Unauthenticated && hasCustomerStateLoaded
        val isLoading = authenticationState is AuthenticationState.Init || authenticationState is AuthenticationState.Loading
                || customerState is ResourceState.Init || customerState is ResourceState.Loading

        // The display branches are checked before isLoading. A customer state that is neither
        // loaded nor loading, combined with a settled auth state, falls through to Hide.
        return when {
            isAuthenticated -> SettingsViewState.DisplayAuthenticated((customerState as? ResourceState.Success)?.data?.email.orEmpty())
            isUnauthenticated -> SettingsViewState.DisplayUnauthenticated
            isLoading -> SettingsViewState.Loading
            else -> SettingsViewState.Hide
        }
    }

    /**
     * This calls stateIn again, so it shares authenticatedFlow separately from settingsStateFlow,
     * with the same lazy start and Unauthenticated seed.
     */
    val settingsListStateFlow: Flow<SettingsListViewState> =
        toSettingsListViewStateFlow(
            appAuthUtil.authenticatedFlow.stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                AuthenticationState.Unauthenticated,
            )
        )
}
