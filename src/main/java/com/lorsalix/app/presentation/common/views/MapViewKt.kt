/*
 * A position counts as the start position when either coordinate is -1.
 */
@file:JvmName("MapViewKt")

package com.lorsalix.app.presentation.common.views

fun ImagePosition.isDefault() = (x == -1f || y == -1f)
