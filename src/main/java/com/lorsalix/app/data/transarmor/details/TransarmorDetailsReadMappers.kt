/*
 * Converts Transarmor details between DTOs and domain models field by field; the list overload
 * maps each element in order, so an empty list yields an empty list.
 */
package com.lorsalix.app.data.transarmor.details

import com.lorsalix.app.domain.transarmor.details.TransarmorDetailsReadRequestModel
import com.lorsalix.app.domain.transarmor.details.TransarmorDetailsReadResponseModel

fun List<TransarmorDetailsReadResponseDto>.toModel() = this.map { it.toModel() }

fun TransarmorDetailsReadResponseDto.toModel() = TransarmorDetailsReadResponseModel(
    publicKey = this.publicKey,
    id = this.id,
    hostTerminalId = this.hostTerminalId
)

fun TransarmorDetailsReadRequestModel.toDto() = TransarmorDetailsReadRequestDto(
    refresh = this.refresh
)
