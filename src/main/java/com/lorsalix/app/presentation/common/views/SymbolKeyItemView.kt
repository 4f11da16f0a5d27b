/*
 * A constraint layout that inflates layout_symbol_key_item into itself when constructed, and
 * carries ItemData, which pairs a title string with an icon drawable.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.presentation.R

class SymbolKeyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.layout_symbol_key_item, this)
    }

    /**
     * It holds resource ids only, and SymbolKeyViewHolder resolves them when it binds.
     */
    data class ItemData(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int)
}
