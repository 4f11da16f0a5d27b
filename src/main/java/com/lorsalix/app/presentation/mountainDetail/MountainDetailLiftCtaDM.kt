/*
 * Holds the percentage of open lifts for the mountain detail lift call-to-action.
 */
package com.lorsalix.app.presentation.mountainDetail

data class MountainDetailLiftCtaDM (
    val percentOpen: Int
)
