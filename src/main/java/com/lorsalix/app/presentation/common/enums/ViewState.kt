package com.lorsalix.app.presentation.common.enums

//region :: ViewState

enum class ViewState {
    /**
     * Declaration order fixes the ordinals, so reordering changes ordinal and compareTo results.
     */
    Active,
    Inactive,
    Disabled
}

//endregion
