/*
 * Carries the waiver screen's navigation arguments between a Bundle and a typed value. toBundle
 * writes all four fields under keys named after the properties, and fromBundle reads those same
 * keys back, so renaming a key on only one side breaks the round trip. ipCode,
 * authorizationTypeCode and checkInProgress are required, while completedRegistration falls back
 * to false.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.waiver

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChildWaiverFragmentArgs(
  val ipCode: Int,
  val authorizationTypeCode: Int,
  val checkInProgress: Float,
  val completedRegistration: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("ipCode", this.ipCode)
    result.putInt("authorizationTypeCode", this.authorizationTypeCode)
    result.putFloat("checkInProgress", this.checkInProgress)
    result.putBoolean("completedRegistration", this.completedRegistration)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChildWaiverFragmentArgs {
      // Sets the class loader before any reads so the Bundle can unparcel its contents.
      bundle.classLoader = ChildWaiverFragmentArgs::class.java.classLoader
      val __ipCode : Int
      // containsKey is checked first because getInt returns 0 for a missing key, which would hide
      // an absent required argument.
      if (bundle.containsKey("ipCode")) {
        __ipCode = bundle.getInt("ipCode")
      } else {
        throw IllegalArgumentException("Required argument \"ipCode\" is missing and does not have an android:defaultValue")
      }
      val __authorizationTypeCode : Int
      if (bundle.containsKey("authorizationTypeCode")) {
        __authorizationTypeCode = bundle.getInt("authorizationTypeCode")
      } else {
        throw IllegalArgumentException("Required argument \"authorizationTypeCode\" is missing and does not have an android:defaultValue")
      }
      val __checkInProgress : Float
      if (bundle.containsKey("checkInProgress")) {
        __checkInProgress = bundle.getFloat("checkInProgress")
      } else {
        throw IllegalArgumentException("Required argument \"checkInProgress\" is missing and does not have an android:defaultValue")
      }
      val __completedRegistration : Boolean
      if (bundle.containsKey("completedRegistration")) {
        __completedRegistration = bundle.getBoolean("completedRegistration")
      } else {
        // Matches the constructor default, so a Bundle without this key yields false instead of
        // throwing.
        __completedRegistration = false
      }
      return ChildWaiverFragmentArgs(__ipCode, __authorizationTypeCode, __checkInProgress,
          __completedRegistration)
    }
  }
}
