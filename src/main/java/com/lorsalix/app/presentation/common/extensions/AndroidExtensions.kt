/*
 * Flags for whether the device runs Android O or Q or later.
 */
package com.lorsalix.app.presentation.common.extensions

import android.os.Build

val isAndroidOOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

val isAndroidQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
