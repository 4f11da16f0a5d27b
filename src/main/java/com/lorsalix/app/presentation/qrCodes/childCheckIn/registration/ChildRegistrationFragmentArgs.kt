/*
 * Navigation arguments for the child registration screen, carrying an int ipCode and the check-in
 * progress fraction. toBundle writes both under their field names and fromBundle reads them back,
 * so the key strings in the two methods must stay identical.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChildRegistrationFragmentArgs(
    val ipCode: Int,
    val checkInProgress: Float
) : NavArgs {

    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Keys match the property names; renaming one here without changing fromBundle makes that
        // read throw.
        this.ipCode.let { __outBundle.putInt("ipCode", it) }

        this.checkInProgress.let { __outBundle.putFloat("checkInProgress", it) }

        return __outBundle
    }

    companion object {

        @JvmStatic
        fun fromBundle(__bundle: Bundle): ChildRegistrationFragmentArgs {
            // Points the bundle at this class's loader before any read.
            __bundle.classLoader = ChildRegistrationFragmentArgs::class.java.classLoader
            val __ipCode: Int
            // Both keys are required: a bundle lacking either throws IllegalArgumentException
            // instead of falling back to 0.
            if (__bundle.containsKey("ipCode")) {
                __ipCode = __bundle.getInt("ipCode")
            } else {
                throw IllegalArgumentException("Required argument \"ipCode\" is missing and does not have an android:defaultValue")
            }

            val __checkInProgress: Float
            if (__bundle.containsKey("checkInProgress")) {
                __checkInProgress = __bundle.getFloat("checkInProgress")
            } else {
                throw IllegalArgumentException("Required argument \"checkInProgress\" is missing and does not have an android:defaultValue")
            }

            // Values are passed in declaration order, ipCode first.
            return ChildRegistrationFragmentArgs(__ipCode, __checkInProgress)
        }
    }

}
