package com.lorsalix.app.data.customer.communications

import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsUpdateRequestModel

/**
 * Data layer entities <---> domain layer models mappers
 */

fun CustomerCommunicationsUpdateRequestModel.toDto(): CustomerCommunicationsUpdateRequestDto =
    CustomerCommunicationsUpdateRequestDto(
        subscribeTo,
        unsubscribeFrom
    )
