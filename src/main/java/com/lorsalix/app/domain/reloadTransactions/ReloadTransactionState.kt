/*
 * Reload transaction states, each carrying a String value identical to its entry name.
 */
package com.lorsalix.app.domain.reloadTransactions

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

@Suppress("EnumEntryName")
enum class ReloadTransactionState(override val value: String) : EnumValue<String> {
    Unknown("Unknown"),
    Initialized("Initialized"),
    /**
     * Apart from Unknown and Initialized, the entries pair a success with its failure for order
     * fulfillment, order creation and payment.
     */
    OrderFulfilled("OrderFulfilled"),
    OrderFulfillmentFailed("OrderFulfillmentFailed"),
    OrderCreated("OrderCreated"),
    OrderCreationFailed("OrderCreationFailed"),
    PaymentReceived("PaymentReceived"),
    PaymentDeclined("PaymentDeclined");

    companion object : EnumCompanion<ReloadTransactionState>
}
