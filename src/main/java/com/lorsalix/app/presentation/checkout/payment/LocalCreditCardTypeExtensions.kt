/*
 * Maps a stored card's type, read through getType(), to the drawable resource id drawn for it; the
 * when has no else branch, so it must cover every CreditCardType value.
 */
package com.lorsalix.app.presentation.checkout.payment

import com.lorsalix.app.domain.checkout.LocalCreditCardType
import com.lorsalix.app.domain.common.models.CreditCardType
import com.lorsalix.app.presentation.R

fun LocalCreditCardType.image(): Int {
    return when (getType()) {
        CreditCardType.Unknown -> R.drawable.ic_mop_google_pay
        CreditCardType.Visa -> R.drawable.ic_mop_visa
        CreditCardType.MasterCard -> R.drawable.ic_mop_master_card
        CreditCardType.Discover -> R.drawable.ic_mop_discover
        CreditCardType.Amex -> R.drawable.ic_mop_american_express
    }
}
