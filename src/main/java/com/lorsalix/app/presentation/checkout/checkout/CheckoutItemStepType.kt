/*
 * Names the kinds of checkout step that a row can stand for.
 */
package com.lorsalix.app.presentation.checkout.checkout

enum class CheckoutItemStepType {
    Date,
    Days,
    Reprint,
    Payment,
    PaymentWithNumber
}
