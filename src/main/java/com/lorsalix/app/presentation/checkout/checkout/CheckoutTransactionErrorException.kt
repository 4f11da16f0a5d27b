/*
 * Signals a failed checkout transaction; it carries no message or cause of its own.
 */
package com.lorsalix.app.presentation.checkout.checkout

class CheckoutTransactionErrorException : Exception()
