/*
 * Moshi maps the JSON reply of a details read, with its capitalised keys, onto these three fields.
 */
package com.lorsalix.app.data.transarmor.details

import com.squareup.moshi.Json

data class TransarmorDetailsReadResponseDto(
    @Json(name = "PublicKey")
    val publicKey: String,
    @Json(name = "Id")
    val id: Long,
    @Json(name = "HostTerminalId")
    val hostTerminalId: String
)
