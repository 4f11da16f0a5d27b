/*
 * Picks which set-all action the screen offers for a given listing.
 */
package com.lorsalix.app.presentation.communications.view

import com.lorsalix.app.presentation.communications.view.SubscriptionSetAllState.RemoveAll
import com.lorsalix.app.presentation.communications.view.SubscriptionSetAllState.SelectAll

fun mapSetAllState(listing: Listing): SubscriptionSetAllState {
    val allSelected = listing.isAllSelected()

    return when {
        // A fully selected listing offers RemoveAll, and any other listing offers SelectAll.
        allSelected -> RemoveAll
        else -> SelectAll
    }
}
