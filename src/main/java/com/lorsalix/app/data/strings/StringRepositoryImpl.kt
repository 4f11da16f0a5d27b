/*
 * Supplies the domain layer's StringRepository with text read from Android string resources
 * through the held Context. Fixed texts are computed properties, and parameterised texts are
 * functions that pass their arguments to Context.getString as format arguments. Nothing is cached:
 * every read looks the resource up again, so results follow the Context's current configuration,
 * such as its locale. The only argument that is transformed is the address in
 * rentFastRentalQrCodeHeaderMessage, which is URL-encoded.
 */
package com.lorsalix.app.data.strings

import android.content.Context
import com.lorsalix.app.data.R
import com.lorsalix.app.domain.strings.StringRepository
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class StringRepositoryImpl(
    private val context: Context
) : StringRepository {

    /**
     * This is a custom getter, not a stored value, so each access calls getString again. Every
     * property below follows the same pattern.
     */
    override val onboardingFreshLookTitle: String get() {
        return context.getString(R.string.title_onboarding_fresh_look)
    }

    override val onboardingAccessingAccountTitle: String get() {
        return context.getString(R.string.title_onboarding_accessing_account)
    }

    override val onboardingMountainInformationTitle: String get() {
        return context.getString(R.string.title_onboarding_mountain_information)
    }





    override val eventsTitle: String get() {
        return context.getString(R.string.title_events)
    }

    override val activitiesTitle: String get() {
        return context.getString(R.string.title_activities)
    }

    override val genericErrorMessage: String get() {
        return context.getString(R.string.message_generic_error)
    }

    override val onboardingFreshLookMessage: String get() {
        return context.getString(R.string.message_onboarding_fresh_look)
    }

    override val onboardingAccessingAccountMessage: String get() {
        return context.getString(R.string.message_onboarding_access_account)
    }

    override val onboardingMountainInformationMessage: String get() {
        return context.getString(R.string.message_onboarding_mountain_information)
    }

    /**
     * Each rental location has its own property and resource. Adding a location needs a new
     * resource, a new interface member and a new override here.
     */
    override val rentalQrCodeLocationAspenDowntown: String get() {
        return context.getString(R.string.message_rental_qr_code_location_aspen_downtown)
    }

    override val rentalQrCodeLocationAspenMegaplex: String get() {
        return context.getString(R.string.message_rental_qr_code_location_aspen_megaplex)
    }

    override val rentalQrCodeLocationButtermilk: String get() {
        return context.getString(R.string.message_rental_qr_code_location_buttermilk)
    }

    override val rentalQrCodeLocationSnowmassMall: String get() {
        return context.getString(R.string.message_rental_qr_code_location_snowmass_mall)
    }


    override val rentalQrCodeLocationSnowmassBase: String get() {
        return context.getString(R.string.message_rental_qr_code_location_snowmass_base)
    }

    override val rentalQrCodeLocationSnowmassTwoCreeks: String get() {
        return context.getString(R.string.message_rental_qr_code_location_snowmass_two_creeks)
    }

    override val rentalQrCodeLocationHighlands: String get() {
        return context.getString(R.string.message_rental_qr_code_location_highlands)
    }

    /**
     * page and total are passed in that order, with no offset applied. For example, page 2 and
     * total 5 fill the template's two arguments with 2 and 5, so a caller holding a zero-based
     * index must add one itself.
     */
    override fun qrCodePagerPageCountLabel(page: Int, total: Int): String {
        return context.getString(R.string.qr_code_pager_page_count_label, page, total)
    }




    override fun rentFastRentalQrCodeHeaderMessage(
        locationName: String,
        address: String
    ): String {
        // The address is form-URL-encoded as UTF-8, but locationName is inserted raw. For example,
        // "12 Main St, Aspen" becomes "12+Main+St%2C+Aspen", with spaces turned into plus signs
        // rather than %20.
        return context.getString(
            R.string.message_rent_fast_rental_qr_code_header,
            locationName,
            URLEncoder.encode(address, StandardCharsets.UTF_8.toString())
        )
    }



    override fun rentProcessingRentalQrCodeHeaderMessage(
        locationName: String,
        arrivalDate: String
    ): String {
        return context.getString(
            R.string.message_rent_processing_rental_qr_code_header
        )
    }


    /**
     * locationName and arrivalDate fill the template in that order and are not encoded.
     */
    override fun rentProcessingRentalQrCodeMessage(
        locationName: String,
        arrivalDate: String
    ): String {
        return context.getString(
            R.string.message_rent_processing_rental_qr_code,
            locationName,
            arrivalDate
        )
    }


    override val rentProcessingRentalQrCodeUpdateMessage: String get() {
        return context.getString(
            R.string.message_rent_processing_rental_qr_code_update
        )
    }


    override val rentProcessingRentalQrCodeOrdersLink: String get() {
        return context.getString(
            R.string.link_rent_processing_rental_qr_code_orders_link
        )
    }




    override fun rentFastRentalQrCodeUrgentMessage(location: String): String {
        return context.getString(
            R.string.message_rent_fast_rental_qr_code_urgent,
            location
        )
    }

    override val rbRentalQrCodeHeaderMessage: String get() {
        return context.getString(R.string.message_rb_rental_qr_code_header)
    }

    override val rbRentalQrCodeHeaderLink: String get() {
        return context.getString(R.string.link_rb_rental_qr_code_header)
    }


    override fun rentalQrCodeNameTemplate(name: String): String {
        return context.getString(R.string.template_rental_qr_code_name, name)
    }

    override fun rentalQrCodeArrivalDateTemplate(arrivalDate: String): String {
        return context.getString(R.string.template_rental_qr_code_arrival_date, arrivalDate)
    }

    /**
     * voucher may be null and is passed to the formatter as is, so what shows for a missing
     * voucher depends on the template's format specifier. The rental form function below works the
     * same way.
     */
    override fun rentalQrCodeVoucherTemplate(voucher: String?): String {
        return context.getString(R.string.template_rental_qr_code_voucher, voucher)
    }

    override fun rentalQrCodeRentalFormTemplate(rentalForm: String?): String {
        return context.getString(R.string.template_rental_qr_code_rental_form, rentalForm)
    }

    /**
     * lastUpdated arrives as ready-made text, and this method only places it into the template.
     */
    override fun lastUpdated(lastUpdated: String): String {
        return context.getString(R.string.message_last_update, lastUpdated)
    }

    /**
     * Numbers are only inserted into a unit template, never converted or rounded. Choosing feet or
     * meters, or inches or centimeters, does not change the value, so the caller must already pass
     * it in the matching unit.
     */
    override fun timeInMinutes(value: Int): String {
        return context.getString(R.string.time_in_minutes, value)
    }

    override fun temperatureWithDegrees(value: Int): String {
        return context.getString(R.string.temperature_with_degrees, value)
    }

    override fun measurementWithInches(value: Int): String {
        return context.getString(R.string.measurement_with_inches, value)
    }

    override fun measurementWithFeet(value: Int): String {
        return context.getString(R.string.measurement_with_feet, value)
    }

    override fun measurementWithCentimeters(value: Int): String {
        return context.getString(R.string.measurement_with_centimeters, value)
    }

    override fun measurementWithMeters(value: Int): String {
        return context.getString(R.string.measurement_with_meters, value)
    }
}
