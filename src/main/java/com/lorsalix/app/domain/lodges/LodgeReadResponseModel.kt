/*
 * Describes one lodge in the list returned by readLodges; every field is required, and updatedAt
 * keeps its time zone.
 */
package com.lorsalix.app.domain.lodges

import java.time.ZonedDateTime

data class LodgeReadResponseModel(
    val code: Int,
    val statusCode: Int,
    val displayOrder: Int,
    val description: String,
    val resortCode: Int,
    val phone: String,
    val reference: String,
    val operatorId: String,
    val updatedAt: ZonedDateTime
)
