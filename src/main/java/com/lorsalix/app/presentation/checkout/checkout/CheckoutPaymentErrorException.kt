/*
 * Signals a checkout payment failure; it adds no message, cause or fields of its own.
 */
package com.lorsalix.app.presentation.checkout.checkout

class CheckoutPaymentErrorException : Exception()
