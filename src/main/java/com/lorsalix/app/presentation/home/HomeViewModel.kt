/*
 * Loads dashboard data through a use case and publishes the outcome as a ResourceState in a
 * StateFlow. Separately, it publishes whether a review prompt should appear. Both public methods
 * launch in viewModelScope, so their work is cancelled when the ViewModel is cleared. Callers
 * collect the read-only flows rather than getting return values.
 */
package com.lorsalix.app.presentation.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.helpers.ReviewsHelper
import com.lorsalix.app.domain.dashboard.DashboardReadResponseModel
import com.lorsalix.app.domain.dashboard.DashboardReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val dashboardReadUseCase: DashboardReadUseCase,
    private val reviewsHelper: ReviewsHelper
) : ViewModel() {

    private val dashboardStateFlow: MutableStateFlow<ResourceState<DashboardReadResponseModel>> = MutableStateFlow(ResourceState.Init)
    val dashboardState: StateFlow<ResourceState<DashboardReadResponseModel>>
        get() = dashboardStateFlow

    /**
     * Stays false until showReviewDialogIfNeeded finishes its check.
     */
    private val reviewDialogStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val reviewDialogFlow: StateFlow<Boolean>
        get() = reviewDialogStateFlow

    fun loadDashboard(cachePolicy: CachePolicy) {
        viewModelScope.launch {
            // Resetting to Init first lets observers see Init again before the new result replaces
            // it.
            dashboardStateFlow.emit(ResourceState.Init)
            // SuccessNoContent and SuccessEmpty both become Empty. Any other Resource subtype
            // becomes an Error with a generic message.
            when (val resource = dashboardReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> dashboardStateFlow.emit(ResourceState.Success(resource.data))
                is Resource.SuccessNoContent -> dashboardStateFlow.emit(ResourceState.Empty)
                is Resource.SuccessEmpty -> dashboardStateFlow.emit(ResourceState.Empty)
                is Resource.Error -> dashboardStateFlow.emit(ResourceState.Error(resource.throwable))
                else -> dashboardStateFlow.emit(ResourceState.Error(Throwable("An unknown error occured")))
            }
        }
    }

    fun showReviewDialogIfNeeded(context: Context) {
        viewModelScope.launch {
            // StateFlow ignores equal values, so a repeated true does not notify collectors a
            // second time.
            reviewDialogStateFlow.emit(reviewsHelper.shouldShowReviewDialog(context))
        }
    }
}
