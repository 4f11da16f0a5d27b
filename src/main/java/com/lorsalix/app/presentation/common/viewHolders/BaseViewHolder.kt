package com.lorsalix.app.presentation.common.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that binds one item of type T to its views.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun onBind(item: T) { }
}
