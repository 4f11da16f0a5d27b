/*
 * Drives the reload checkout screen by adding season and reload-configuration loading on top of
 * the shared CheckoutViewModel behaviour. loadSeason fetches both in one coroutine and maps each
 * domain Resource outcome to a ResourceState in its own state flow. reloadCheckoutState merges the
 * two flows into the single state the screen observes, so it stays Loading until loadSeason runs.
 * canCheckout further requires three fields of the shared checkoutState.
 */
package com.lorsalix.app.presentation.checkout.checkout

import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.checkout.CheckoutState
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadReadResponseModel
import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadReadUseCase
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionUpdateUseCase
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsCreateUseCase
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadUseCase
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceReadUseCase
import com.lorsalix.app.domain.seasons.CurrentSeasonReadUseCase
import com.lorsalix.app.domain.seasons.SeasonReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The same checkoutState instance is public here and is handed to the parent, so this class and
 * CheckoutViewModel work on one checkout state object. The remaining use cases pass straight
 * through to the parent.
 */
class ReloadCheckoutViewModel(
    private val currentSeasonReadUseCase: CurrentSeasonReadUseCase,
    private val reloadConfigurationReadUseCase: ConfigurationReloadReadUseCase,
    val checkoutState: CheckoutState,
    priceReadUseCase: ReloadTransactionCalculatePriceReadUseCase,
    preferencesLocalDataStore: PreferencesLocalDataStore,
    reloadTransactionsCreateUseCase: ReloadTransactionsCreateUseCase,
    reloadTransactionsReadUseCase: ReloadTransactionsReadUseCase,
    reloadTransactionUpdateUseCase: ReloadTransactionUpdateUseCase
) : CheckoutViewModel(
    checkoutState,
    priceReadUseCase,
    preferencesLocalDataStore,
    reloadTransactionsCreateUseCase,
    reloadTransactionsReadUseCase,
    reloadTransactionUpdateUseCase
) {
    /**
     * Starts at Init, which the merged flow reports as Loading until loadSeason emits a result.
     */
    private val seasonsStateFlow =
        MutableStateFlow<ResourceState<SeasonReadResponseModel>>(ResourceState.Init)

    /**
     * While this flow is still Init and the season is Init or Success, the merged state is
     * Loading.
     */
    private val reloadConfigurationStateFlow =
        MutableStateFlow<ResourceState<ConfigurationReloadReadResponseModel>>(
            ResourceState.Init
        )

    fun loadSeason() {
        // Both reads run one after the other in a single viewModelScope coroutine, so the
        // configuration request starts only after the season result has been emitted. Calling
        // loadSeason again launches another coroutine, and each flow keeps its last value until a
        // new result replaces it.
        viewModelScope.launch {
            // The season is read with an expiring cache policy, while the configuration read below
            // is called with no arguments. Any Resource outcome not matched here becomes an Error
            // with a generic message.
            when (val season =
                currentSeasonReadUseCase.execute(cachePolicy = CachePolicy.Expires()) ) {
                is Resource.Success<SeasonReadResponseModel> -> {
                    seasonsStateFlow.emit(ResourceState.Success(season.data))
                }
                is Resource.SuccessNoContent -> seasonsStateFlow.emit(ResourceState.Empty)
                is Resource.SuccessEmpty -> seasonsStateFlow.emit(ResourceState.Empty)
                is Resource.Error -> seasonsStateFlow.emit(ResourceState.Error(season.throwable))
                else -> seasonsStateFlow.emit(ResourceState.Error(Throwable("An unknown error occurred")))
            }

            when (val configuration = reloadConfigurationReadUseCase.execute()) {
                is Resource.Success<ConfigurationReloadReadResponseModel> -> reloadConfigurationStateFlow.emit(
                    ResourceState.Success(configuration.data)
                )
                is Resource.SuccessNoContent -> reloadConfigurationStateFlow.emit(ResourceState.Empty)
                is Resource.SuccessEmpty -> reloadConfigurationStateFlow.emit(ResourceState.Empty)
                is Resource.Error -> reloadConfigurationStateFlow.emit(
                    ResourceState.Error(
                        configuration.throwable
                    )
                )
                else -> reloadConfigurationStateFlow.emit(
                    ResourceState.Error(
                        Throwable(
                            "An unknown error occurred"
                        )
                    )
                )
            }
        }
    }

    // Success only once both resources are loaded; the first error wins, then empty, otherwise loading.
    val reloadCheckoutState: Flow<ResourceState<ReloadCheckoutResourceStates>> =
        combine(seasonsStateFlow, reloadConfigurationStateFlow) { season, reloadConfig ->
            when {
                // Worked cases: Success with Success gives Success. An Error on either side gives
                // Error, even when the other side is Empty. The season is checked first, so when
                // both fail the season's throwable is reported. Without an error, any Empty gives
                // Empty, and Success paired with Init gives Loading.
                season is ResourceState.Success && reloadConfig is ResourceState.Success -> {
                    ResourceState.Success(
                        ReloadCheckoutResourceStates(
                            season = season.data,
                            reloadConfiguration = reloadConfig.data
                        )
                    )
                }
                season is ResourceState.Error -> ResourceState.Error(season.throwable)
                reloadConfig is ResourceState.Error -> ResourceState.Error(
                    reloadConfig.throwable
                )
                season is ResourceState.Empty || reloadConfig is ResourceState.Empty -> ResourceState.Empty
                else -> ResourceState.Loading
            }
        }

    /**
     * True only when start date, number of days and payment method are all set; any of them being
     * null makes it false.
     */
    override val canCheckout: Boolean
        get() = checkoutState.startDate != null && checkoutState.numberOfDays != null && checkoutState.methodOfPayment != null
}
