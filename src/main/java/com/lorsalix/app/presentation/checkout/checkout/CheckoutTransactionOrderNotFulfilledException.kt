/*
 * Signals a checkout transaction whose order was not fulfilled; it carries no message.
 */
package com.lorsalix.app.presentation.checkout.checkout

class CheckoutTransactionOrderNotFulfilledException : Exception()
