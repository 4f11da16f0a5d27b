/*
 * Models one answered rental prompt as either a pickup location or any other prompt. Location
 * turns its response text into a plus code and into an address string taken from the app's string
 * repository. Both lookups compare the whole response exactly, so an unlisted or differently
 * spelled name gives null. Other keeps the same three values and adds no behaviour.
 */
package com.lorsalix.app.domain.customer.orders

import com.lorsalix.app.domain.strings.StringRepository
import org.koin.java.KoinJavaComponent

/**
 * Sealed, so a when over a prompt can cover Location and Other without an else branch.
 */
sealed class CustomerOrderLineProductRentalDetailPromptsReadResponseModel {
    abstract val promptType: String?
    abstract val code: Int
    /**
     * Raw answer text; for Location it is the key both lookups switch on.
     */
    abstract val response: String

    data class Location(
        override val promptType: String?,
        override val code: Int,
        override val response: String
    ) : CustomerOrderLineProductRentalDetailPromptsReadResponseModel() {
        // Plus code of the rental location named in the response, or null if unknown
        fun getCoordinates() = when (response) {
            "Snowmass Base Village Rental" -> "1111+AAA Lakeside, Example State"
            "Snowmass Mall" -> "2222+BBB Lakeside, Example State"
            "Aspen Megaplex" -> "3333+CCC Hillview, Example State"
            "Snowmass Two Creeks" -> "4444+DDD Lakeside, Example State"
            "Highlands" -> "5555+FFF Hillview, Example State"
            "Aspen Downtown" -> "3333+CCC Hillview, Example State"
            "Buttermilk" -> "6666+GGG Hillview, Example State"
            else -> null
        }

        /**
         * Fetches StringRepository from the global Koin container on each matching call, so Koin
         * must be started with it defined or the call throws; unknown names return null before
         * Koin is touched.
         */
        fun getAddress(): String? =
            when (response) {
                "Snowmass Base Village Rental" -> KoinJavaComponent.getKoin()
                    .get<StringRepository>().rentalQrCodeLocationSnowmassBase

                "Snowmass Mall" -> KoinJavaComponent.getKoin()
                    .get<StringRepository>().rentalQrCodeLocationSnowmassMall

                "Aspen Megaplex" -> KoinJavaComponent.getKoin()
                    .get<StringRepository>().rentalQrCodeLocationAspenMegaplex

                "Snowmass Two Creeks" -> KoinJavaComponent.getKoin()
                    .get<StringRepository>().rentalQrCodeLocationSnowmassTwoCreeks

                "Highlands" -> KoinJavaComponent.getKoin()
                    .get<StringRepository>().rentalQrCodeLocationHighlands

                "Aspen Downtown" -> KoinJavaComponent.getKoin()
                    .get<StringRepository>().rentalQrCodeLocationAspenDowntown

                "Buttermilk" -> KoinJavaComponent.getKoin()
                    .get<StringRepository>().rentalQrCodeLocationButtermilk

                else -> null
            }
    }

    data class Other(
        override val promptType: String?,
        override val code: Int,
        override val response: String
    ) : CustomerOrderLineProductRentalDetailPromptsReadResponseModel()
}
