/*
 * Maps communication DTOs to domain models and the read request model to its DTO, copying fields
 * one to one. The response mapper hands its list to the list mapper, which maps each item with the
 * single-email mapper.
 */
package com.lorsalix.app.data.customer.communications

import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsEmailReadResponseModel
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsReadRequestModel
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsReadResponseModel

/**
 * Data layer entities <---> domain layer models mappers
 */

fun CustomerCommunicationsReadResponseDto.toModel(): CustomerCommunicationsReadResponseModel =
    CustomerCommunicationsReadResponseModel(
        emailLists = emailLists.toModel()
    )

/**
 * Keeps item order, and an empty list maps to an empty list.
 */
fun List<CustomerCommunicationsEmailReadResponseDto>.toModel(): List<CustomerCommunicationsEmailReadResponseModel> =
    map(CustomerCommunicationsEmailReadResponseDto::toModel)

fun CustomerCommunicationsEmailReadResponseDto.toModel(): CustomerCommunicationsEmailReadResponseModel =
    CustomerCommunicationsEmailReadResponseModel(
        id = id
    )

fun CustomerCommunicationsReadRequestModel.toDto(): CustomerCommunicationsReadRequestDto =
    CustomerCommunicationsReadRequestDto(
        refresh = refresh
    )
