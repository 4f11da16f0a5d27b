/*
 * Loads the parking list through ParkingReadUseCase and exposes its progress as a read-only
 * StateFlow of ResourceState. The flow starts at Init. Each loadParkingList call launches in
 * viewModelScope, so its work is cancelled when the ViewModel is cleared.
 */
package com.lorsalix.app.presentation.parking.parkingList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.parking.ParkingReadResponseModel
import com.lorsalix.app.domain.parking.ParkingReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ParkingViewModel (
    private val parkingReadUseCase: ParkingReadUseCase
) : ViewModel() {

    private val parkingStateFlow =
        MutableStateFlow<ResourceState<ParkingReadResponseModel>>(ResourceState.Init)

    val parkingState: StateFlow<ResourceState<ParkingReadResponseModel>> = parkingStateFlow

    /**
     * The default is an Expires cache policy. Overlapping calls run concurrently, and whichever
     * finishes last sets the final state.
     */
    fun loadParkingList(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            // Loading is emitted before the suspending call so observers see progress. StateFlow
            // keeps only the latest value.
            parkingStateFlow.emit(ResourceState.Loading)
            // No-content and empty successes both map to Empty. Any Resource subtype not listed
            // becomes a generic Error.
            val state = when (val resource = parkingReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> ResourceState.Success(resource.data)
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(resource.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occured"))
            }
            parkingStateFlow.emit(state)
        }
    }

}
