/*
 * Adds to AppCompatCheckBox a single untyped userInfo slot, null by default, which callers can set
 * and read back later, for example in a change listener; the checkbox itself never reads it.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class CheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    ///////////////////////////////////////////////////////////////////////////
    // region public properties
    ///////////////////////////////////////////////////////////////////////////

    var userInfo: Any? = null

    // endregion
}
