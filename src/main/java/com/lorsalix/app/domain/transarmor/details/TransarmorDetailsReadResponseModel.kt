/*
 * Transarmor details carried inside the Resource returned by the read use case.
 */
package com.lorsalix.app.domain.transarmor.details

data class TransarmorDetailsReadResponseModel(
    val publicKey: String,
    val id: Long,
    val hostTerminalId: String
)
