/*
 * Maps every rental QR code of a check-in household to a display model, dispatching on the
 * rental's subtype to one of three per-type factories that share the screenshot view model and
 * string repository. Each factory matches the rental against the same order line list. Rentals
 * with no matching product, no coordinates or of Unknown type yield null and are left out, so the
 * result may be shorter than the input while keeping the input order.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdRentalQrCodesReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineReadResponseModel
import com.lorsalix.app.domain.strings.StringRepository

class RentalQrCodeDisplayModelFactory(
    takeScreenshotViewModel: TakeScreenshotViewModel,
    stringRepository: StringRepository,
){
    /**
     * The factories are built once per instance and reused for every mapping call.
     */
    private val rentFastFactory = RentFastQrCodeDisplayModelFactory(
        takeScreenshotViewModel = takeScreenshotViewModel,
        stringRepository = stringRepository,
    )
    private val rbFactory = RbQrCodeDisplayModelFactory(
        takeScreenshotViewModel = takeScreenshotViewModel,
        stringRepository = stringRepository,
    )
    private val rentProcessingFactory = RentProcessingQrCodeDisplayModelFactory(
        stringRepository = stringRepository,
    )
    fun mapToQrCodeDisplayModels(
        rentalList: List<CustomerCheckInHouseholdRentalQrCodesReadResponseModel>,
        orderLineList: List<CustomerOrderLineReadResponseModel>,
    ): List<QrCodeDisplayModel> {
        return rentalList.mapNotNull { mapRentalQrCodeToDisplayModel(rental = it, orderLineList = orderLineList) }
    }

    private fun mapRentalQrCodeToDisplayModel(
        rental: CustomerCheckInHouseholdRentalQrCodesReadResponseModel,
        orderLineList: List<CustomerOrderLineReadResponseModel>,
    ): QrCodeDisplayModel? {
        // Used as an expression with no else branch, so it must cover every subtype; Unknown maps
        // to null and is skipped.
        return when (rental) {
            is CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RentFast -> rentFastFactory.toDisplayModelOrNull(
                rental = rental,
                list = orderLineList,
            )
            is CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RB -> rbFactory.toDisplayModelOrNull(
                rental = rental,
                list = orderLineList,
            )
            is CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RentProcessing -> rentProcessingFactory.toDisplayModelOrNull(
                rental = rental,
                list = orderLineList
            )
            is CustomerCheckInHouseholdRentalQrCodesReadResponseModel.Unknown -> null
        }
    }
}
