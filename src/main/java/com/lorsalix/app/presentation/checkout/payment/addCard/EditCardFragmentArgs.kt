/*
 * Type-safe holder for the edit-card destination's one required argument, kept in a Bundle under
 * the key selected_card_index. toBundle and fromBundle mirror each other. fromBundle throws
 * IllegalArgumentException when the key is absent instead of falling back to a default.
 */
package com.lorsalix.app.presentation.checkout.payment.addCard

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditCardFragmentArgs(
    val selectedCardIndex: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selected_card_index", this.selectedCardIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCardFragmentArgs {
            bundle.classLoader = EditCardFragmentArgs::class.java.classLoader
            val __selectedCardIndex : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, and that
            // could not be told apart from a real index 0.
            if (bundle.containsKey("selected_card_index")) {
                __selectedCardIndex = bundle.getInt("selected_card_index")
            } else {
                throw IllegalArgumentException("Required argument \"selected_card_index\" is missing and does not have an android:defaultValue")
            }
            return EditCardFragmentArgs(__selectedCardIndex)
        }
    }
}
