/*
 * Holds the percentage of open trails for the mountain detail grooming call-to-action.
 */
package com.lorsalix.app.presentation.mountainDetail

data class MountainDetailGroomCtaDM (
    val percentOpen: Int
)
