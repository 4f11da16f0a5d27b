/*
 * Holds the single order id navigation argument for the thank-you screen, storing it under
 * "order_id" in toBundle and reading it back from the same key in fromBundle.
 */
package com.lorsalix.app.presentation.checkout.thankYou

import android.os.Bundle
import androidx.navigation.NavArgs

data class ThankYouFragmentArgs(
    val orderId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("order_id", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThankYouFragmentArgs {
            bundle.setClassLoader(ThankYouFragmentArgs::class.java.classLoader)
            // The key check is needed because getInt returns 0 for a missing key, so a missing id
            // throws instead of loading order 0.
            if (bundle.containsKey("order_id")) {
                val orderId: Int
                orderId = bundle.getInt("order_id")
                return ThankYouFragmentArgs(orderId)
            } else {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
