package com.lorsalix.app.presentation.common.models

/**
 * The data for an item within a pager.
 * Subclasses such as [Map] carry their own item data.
 */
sealed class PagerItem {
    /**
     * Each subclass supplies visibility, and it stays mutable after creation.
     */
    abstract var visibility: Int
}
