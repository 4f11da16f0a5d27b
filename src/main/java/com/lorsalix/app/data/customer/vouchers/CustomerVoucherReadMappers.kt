/*
 * Converts Moshi voucher DTOs into domain models. The group-list mapper numbers the groups and
 * maps each one, and each group maps its nested voucher list item by item. Each voucher converts
 * its type and usage, regroups its flat status and sharing fields into objects, and parses its
 * dates and URL, so any bad value throws and aborts the whole list.
 */
package com.lorsalix.app.data.customer.vouchers

import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherGroupReadResponseModel
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherReadResponseModel
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherSharingReadResponseModel
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherStatusReadResponseModel
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherTypeReadResponseModel
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherUsageReadResponseModel

import java.net.URI
import java.time.LocalDateTime

// Group ids are assigned from the list position, starting at 1.
@JvmName("toModelCustomerVoucherGroupDto")
fun List<CustomerVoucherGroupReadResponseDto>.toModel(): List<CustomerVoucherGroupReadResponseModel> {
    // mapIndexed is zero-based, so the third group (index 2) gets id 3; ids follow input order,
    // not DisplayOrder.
    return mapIndexed { i, dto -> dto.toModel(i + 1) }
}

fun CustomerVoucherGroupReadResponseDto.toModel(
    id: Int
): CustomerVoucherGroupReadResponseModel {
    return CustomerVoucherGroupReadResponseModel(
        id = id,
        title = title,
        displayOrder = displayOrder,
        iconKey = iconKey,
        vouchers = vouchers.toModel()
    )
}

@JvmName("toModelCustomerVoucherDto")
fun List<CustomerVoucherReadResponseDto>.toModel(): List<CustomerVoucherReadResponseModel> {
    return map { it.toModel() }
}

fun CustomerVoucherReadResponseDto.toModel(): CustomerVoucherReadResponseModel {
    // Dates must be ISO local date-time text with a time part; the time is dropped, and a bare
    // date or an offset makes parse throw. URI throws on malformed RedemptionUrl text.
    return CustomerVoucherReadResponseModel(
        id = id,
        type = type.toModel(),
        status = CustomerVoucherStatusReadResponseModel(
            statusCode,
            statusDescription
        ),
        description = description,
        effectiveDate = LocalDateTime.parse(effectiveDate).toLocalDate(),
        expirationDate = LocalDateTime.parse(expirationDate).toLocalDate(),
        comment = comment,
        usage = usage.toModel(),
        paymentValue = paymentValue,
        currentValue = currentValue,
        sharing = CustomerVoucherSharingReadResponseModel(
            enabled = sharingEnabled,
            instructions = shareInstructions
        ),
        redemptionUrl = URI(redemptionUrl)
    )
}

fun CustomerVoucherTypeReadResponseDto.toModel(): CustomerVoucherTypeReadResponseModel {
    return CustomerVoucherTypeReadResponseModel(
        code,
        description
    )
}

fun CustomerVoucherUsageReadResponseDto.toModel(): CustomerVoucherUsageReadResponseModel {
    return CustomerVoucherUsageReadResponseModel(
        limit,
        used,
        available
    )
}
