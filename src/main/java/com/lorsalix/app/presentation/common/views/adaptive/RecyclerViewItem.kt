package com.lorsalix.app.presentation.common.views.adaptive

/**
 * A view that an AdaptiveAdapter creates for items of type T and fills with setup.
 */
interface RecyclerViewItem<T> {
    fun setup(data: T)
}
