/*
 * Carries the picker's item count into and out of a Bundle under the key number_of_items, so a
 * bundle written by toBundle and read back by fromBundle yields the same value.
 */
package com.lorsalix.app.presentation.checkout.checkout

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CheckoutNumberPickerFragmentArgs(
    val numberOfItems: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("number_of_items", this.numberOfItems)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutNumberPickerFragmentArgs {
            bundle.classLoader = CheckoutNumberPickerFragmentArgs::class.java.classLoader
            val __numberOfItems : Int
            // A missing key falls back to 0, which matches the constructor default.
            if (bundle.containsKey("number_of_items")) {
                __numberOfItems = bundle.getInt("number_of_items")
            } else {
                __numberOfItems = 0
            }
            return CheckoutNumberPickerFragmentArgs(__numberOfItems)
        }
    }
}
