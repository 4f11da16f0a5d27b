/*
 * Contract for screens that reload their content on swipe refresh.
 */
package com.lorsalix.app.presentation.common.fragments

interface Refreshable {
    fun onSwipeRefresh()
}
