/*
 * Holds one mountain's map id with its zoom scale and x and y position.
 */
package com.lorsalix.app.domain.common.enums

data class MountainMap(
    val id: String,
    val zoomScale: Float,
    val xPosition: Float,
    val yPosition: Float
)
