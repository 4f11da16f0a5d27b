/*
 * Declares all the user-facing text the domain layer needs, so domain code can build messages
 * without platform resources. Fixed text is a read-only property. Text that embeds values is a
 * function that takes those values and returns the finished string.
 */
package com.lorsalix.app.domain.strings

interface StringRepository {

    val genericErrorMessage: String
    val onboardingFreshLookTitle: String
    val onboardingFreshLookMessage: String
    val onboardingMountainInformationTitle: String
    val onboardingMountainInformationMessage: String
    val onboardingAccessingAccountTitle: String
    val onboardingAccessingAccountMessage: String

    val activitiesTitle: String
    val eventsTitle: String

    val rbRentalQrCodeHeaderMessage: String
    val rbRentalQrCodeHeaderLink: String
    /**
     * Location name and arrival date come in as plain strings, so any date formatting must happen
     * before this call.
     */
    fun rentProcessingRentalQrCodeHeaderMessage(locationName: String, arrivalDate: String): String
    fun rentProcessingRentalQrCodeMessage(locationName: String, arrivalDate: String): String
    val rentProcessingRentalQrCodeUpdateMessage: String
    val rentProcessingRentalQrCodeOrdersLink: String
    fun rentFastRentalQrCodeHeaderMessage(locationName: String, address: String): String
    fun rentFastRentalQrCodeUrgentMessage(location: String): String
    fun rentalQrCodeNameTemplate(name: String): String
    fun rentalQrCodeArrivalDateTemplate(arrivalDate: String): String
    /**
     * Voucher and rental form are nullable, yet the return type is not, so implementations must
     * still return text when the value is absent.
     */
    fun rentalQrCodeVoucherTemplate(voucher: String?): String
    fun rentalQrCodeRentalFormTemplate(rentalForm: String?): String
    /**
     * Fixed location names used in the rental QR code text, one property per location.
     */
    val rentalQrCodeLocationSnowmassTwoCreeks: String
    val rentalQrCodeLocationSnowmassMall: String
    val rentalQrCodeLocationSnowmassBase: String
    val rentalQrCodeLocationAspenMegaplex: String
    val rentalQrCodeLocationAspenDowntown: String
    val rentalQrCodeLocationHighlands: String
    val rentalQrCodeLocationButtermilk: String

    /**
     * These formatters take whole Int values, so callers must round or convert before calling.
     */
    fun timeInMinutes(value: Int): String
    fun measurementWithMeters(value: Int): String
    fun measurementWithFeet(value: Int): String
    fun temperatureWithDegrees(value: Int): String
    fun lastUpdated(lastUpdated: String): String
    fun qrCodePagerPageCountLabel(page: Int, total: Int): String

    fun measurementWithCentimeters(value: Int): String
    fun measurementWithInches(value: Int): String
}
