/*
 * Adapts the shared checkout view model to reprints. It passes every dependency unchanged to
 * CheckoutViewModel and stamps a start date when it is created. It then allows checkout only when
 * reprint cards and a payment method are present.
 */
package com.lorsalix.app.presentation.checkout.checkout

import com.lorsalix.app.domain.checkout.CheckoutState
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionUpdateUseCase
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsCreateUseCase
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadUseCase
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceReadUseCase
import java.time.ZonedDateTime

class ReprintCheckoutViewModel(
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
     * Runs once for each view model instance and overwrites any start date already held in
     * checkoutState.
     */
    init {
        checkoutState.startDate = ZonedDateTime.now()
    }

    /**
     * Example: with a start date and a payment method set but no reprint cards, this is false. The
     * startDate check passes after init unless the date is later cleared.
     */
    override val canCheckout get() = checkoutState.startDate != null && checkoutState.reprintCards.isNotEmpty() && checkoutState.methodOfPayment != null
}
