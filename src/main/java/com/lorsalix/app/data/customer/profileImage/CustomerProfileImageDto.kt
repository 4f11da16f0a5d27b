/*
 * Moshi payload holding a profile image as Base64 text under ImageBase64.
 */
package com.lorsalix.app.data.customer.profileImage

import com.squareup.moshi.Json

data class CustomerProfileImageDto(
    @Json(name = "ImageBase64")
    val imageBase64: String
)
