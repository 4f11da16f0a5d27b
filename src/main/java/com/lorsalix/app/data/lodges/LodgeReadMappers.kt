/*
 * Converts lodge response DTOs into domain models, one per element and in the same order, and
 * turns a domain read request into a DTO that carries only its refresh flag.
 */
package com.lorsalix.app.data.lodges

import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.lodges.LodgeReadRequestModel
import com.lorsalix.app.domain.lodges.LodgeReadResponseModel
import java.time.LocalDateTime

fun List<LodgeReadResponseDto>.toModel(): List<LodgeReadResponseModel> {
    return map { it.toModel() }
}

/**
 * Arguments are positional, so their order must match the model constructor; updatedAt is parsed
 * as an ISO local date-time with no offset, and a malformed value throws DateTimeParseException.
 */
fun LodgeReadResponseDto.toModel(): LodgeReadResponseModel {
    return LodgeReadResponseModel(
        code,
        statusCode,
        displayOrder,
        description,
        resortCode,
        phone,
        reference,
        operatorId,
        LocalDateTime.parse(this.updatedAt).toMstInstant()
    )
}

fun LodgeReadRequestModel.toDto(): LodgesReadRequestDto {
    return LodgesReadRequestDto(refresh = this.refresh)
}
