/*
 * Models the lift status list as exactly one of three states: hidden, shown with a mountain's
 * lifts, or an error message.
 */
package com.lorsalix.app.presentation.liftStatus

sealed class LiftStatusListDisplayState {
    object Hidden: LiftStatusListDisplayState()
    data class Display(
        val mountainName: String,
        val lastUpdated: String,
        val lifts: List<LiftStatusItemDisplayModel>
    ): LiftStatusListDisplayState()
    data class Error(val message: String): LiftStatusListDisplayState()
}
