/*
 * Turns the Moshi-decoded order DTOs into domain models by walking down the tree. Each order
 * becomes an order model, each of its lines a line model with a delivery, each line's products a
 * product model with optional inventory and media, and rental products also get rental details
 * with their prompts. Date strings are parsed as ISO local date-times and then passed through
 * toMstInstant. Product and prompt DTOs are split into two model variants by a type check. Every
 * mapper is a pure extension function with no shared state, so calls can happen in any order.
 */
package com.lorsalix.app.data.customer.orders

import com.lorsalix.app.common.extensions.find
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineDeliveryReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineProductInventoryReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineProductMediaReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineProductReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineProductRentalDetailPromptsReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineProductRentalDetailsReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.domain.customer.orders.ProductMediaType
import com.lorsalix.app.domain.customer.orders.ProductType

import java.time.LocalDateTime

/**
 * On the JVM every List overload erases to the same signature, so each list mapper needs its own
 * JvmName to avoid a clash.
 */
@JvmName("toModelCustomerOrderDto")
fun List<CustomerOrderReadResponseDto>.toModel() = map { it.toModel() }

/**
 * LocalDateTime.parse expects ISO-8601 text such as "2024-03-01T10:15:30" and throws
 * DateTimeParseException otherwise. Because map is eager and nothing catches the exception, one
 * bad date fails the whole list.
 */
fun CustomerOrderReadResponseDto.toModel() =
    CustomerOrderReadResponseModel(
        orderDate = LocalDateTime.parse(orderDate).toMstInstant(),
        arrivalDate = LocalDateTime.parse(arrivalDate).toMstInstant(),
        transactionId = transactionId,
        distributorOrderId = distributorOrderId,
        supplierOrderId = supplierOrderId,
        displayAmount = displayAmount,
        discountAmount = discountAmount,
        amount = amount,
        orderLines = orderLines.toModel()
    )

@JvmName("toModelCustomerOrderLineDto")
fun List<CustomerOrderLineReadResponseDto>.toModel() = map { it.toModel() }

/**
 * productDate follows the same parse path as the order dates. Products and delivery are mapped
 * through their own extensions below.
 */
fun CustomerOrderLineReadResponseDto.toModel() =
    CustomerOrderLineReadResponseModel(
        discountAmount = discountAmount,
        displayAmount = displayAmount,
        description = description,
        ipCode = ipCode,
        customerName = customerName,
        productDate = LocalDateTime.parse(productDate).toMstInstant(),
        products = products.toModel(),
        delivery = delivery.toModel()
    )

@JvmName("toModelCustomerOrderLineProductDto")
fun List<CustomerOrderLineProductReadResponseDto>.toModel() = map { it.toModel() }

/**
 * The raw productType is resolved with fromValue twice: once to choose the variant, and again to
 * fill its type field. For example, a value that resolves to ProductType.Rental yields a Rental
 * model with rentalDetails, and any other value yields Other.
 */
fun CustomerOrderLineProductReadResponseDto.toModel() =
    if (ProductType.fromValue(productType) == ProductType.Rental) {
        // Rental requires non-null rentalDetails. A null there throws NullPointerException and
        // aborts mapping of the enclosing order list. A null inventory or media simply stays null.
        CustomerOrderLineProductReadResponseModel.Rental(
            headerCode = productHeaderCode,
            type = ProductType.fromValue(productType),
            description = description,
            status = status,
            discountAmount = discountAmount,
            netAmount = netAmount,
            displayAmount = displayAmount,
            waiver = waiver,
            inventory = inventory?.toModel(),
            media = media?.toModel(),
            rentalDetails = rentalDetails!!.toModel()
        )
    } else {
        // Any rentalDetails on a non-rental DTO are dropped here, because Other has no field for
        // them.
        CustomerOrderLineProductReadResponseModel.Other(
            headerCode = productHeaderCode,
            type = ProductType.fromValue(productType),
            description = description,
            status = status,
            discountAmount = discountAmount,
            netAmount = netAmount,
            displayAmount = displayAmount,
            waiver = waiver,
            inventory = inventory?.toModel(),
            media = media?.toModel()
        )
    }

fun CustomerOrderLineProductInventoryReadResponseDto.toModel() =
    CustomerOrderLineProductInventoryReadResponseModel(
        date = date,
        description = description,
        location = location
    )

fun CustomerOrderLineProductMediaReadResponseDto.toModel() =
    CustomerOrderLineProductMediaReadResponseModel(
        issueDate = issueDate,
        printDate = printDate,
        isEligibleToPrint = isEligibleToPrint,
        requiresImageToPrint = requiresImageToPrint,
        // Unrecognised media types fall back to the "Unknown" entry
        type = ProductMediaType.find(type, "Unknown", "Unknown")
    )

fun CustomerOrderLineDeliveryReadResponseDto.toModel() =
    CustomerOrderLineDeliveryReadResponseModel(
        method = method,
        methodCode = methodCode,
        location = location,
        locationCode = locationCode
    )

/**
 * voucherId is carried into the model field voucherID. Each prompt is mapped on its own, so an
 * empty prompt list stays empty.
 */
fun CustomerOrderLineProductRentalDetailsReadResponseDto.toModel() =
    CustomerOrderLineProductRentalDetailsReadResponseModel(
        voucherID = voucherId,
        voucherTemplateCategoryCode = voucherTemplateCategoryCode,
        rentalFormNumber = rentalFormNumber,
        bundledWithS3 = bundledWithS3,
        prompts = prompts.map { it.toModel() },
        isEditable = isEditable,
        isComplete = isComplete
    )

/**
 * The choice rests only on the numeric code, and both variants keep the same three fields. For
 * example, code 121 gives Location, while code 5 gives Other.
 */
fun CustomerOrderLineProductRentalDetailPromptsReadResponseDto.toModel() =
    if (code == 121) {
        CustomerOrderLineProductRentalDetailPromptsReadResponseModel.Location(
            promptType = promptType,
            code = code,
            response = response
        )
    } else {
        CustomerOrderLineProductRentalDetailPromptsReadResponseModel.Other(
            promptType = promptType,
            code = code,
            response = response
        )
    }
