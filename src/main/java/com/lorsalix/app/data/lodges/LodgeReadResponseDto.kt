/*
 * Holds one lodge record as Moshi decodes it, with each @Json name mapping a capitalised wire key
 * to a property. Every field is non-nullable, and UpdateDate stays a raw string until the mapper
 * parses it.
 */
package com.lorsalix.app.data.lodges

import com.squareup.moshi.Json

data class LodgeReadResponseDto(
    @Json(name ="LodgeCode")
    val code: Int,
    @Json(name= "StatusCode")
    val statusCode: Int,
    @Json(name = "DisplayOrder")
    val displayOrder: Int,
    @Json(name = "Description")
    val description: String,
    @Json(name ="ResortCode")
    val resortCode: Int,
    @Json(name = "LodgePhone")
    val phone: String,
    @Json(name = "LodgeReference")
    val reference: String,
    @Json(name = "OperatorID")
    val operatorId: String,
    @Json(name = "UpdateDate")
    val updatedAt: String
)
