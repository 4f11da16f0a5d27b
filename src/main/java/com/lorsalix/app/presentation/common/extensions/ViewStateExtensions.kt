/*
 * Demotes Active to Inactive; every other view state passes through unchanged.
 */
package com.lorsalix.app.presentation.common.extensions

import com.lorsalix.app.presentation.common.enums.ViewState

fun ViewState.activeToInactive() = if (this == ViewState.Active) ViewState.Inactive else this
