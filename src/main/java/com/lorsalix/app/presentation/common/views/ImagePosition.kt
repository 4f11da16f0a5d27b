/*
 * Holds an x/y point whose coordinates both default to -1.
 */
package com.lorsalix.app.presentation.common.views

data class ImagePosition(
    val x: Float = -1F,
    val y: Float = -1F
)
