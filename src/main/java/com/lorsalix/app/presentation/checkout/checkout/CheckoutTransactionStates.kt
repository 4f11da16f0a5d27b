/*
 * Holds the integer order id of a checkout transaction as a single-value state.
 */
package com.lorsalix.app.presentation.checkout.checkout

data class CheckoutTransactionStates(
    val orderId: Int
)
