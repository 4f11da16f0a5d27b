/*
 * Maps the customer account response and exposes one household member's details as the account's
 * own. That member is the first household entry whose name equals the account name, and it is
 * cached after the first search. Age comes from that member's birth date, and reload eligibility
 * combines any member's flag with that age.
 */
package com.lorsalix.app.data.customer

import com.lorsalix.app.common.extensions.ifNull
import com.squareup.moshi.Json
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

data class CustomerReadResponseDto(
    @Json(name = "LastUpdated")
    val lastUpdated: String,

    @Json(name = "Name")
    val fullName: String,

    @Json(name = "Email")
    val email: String,

    @Json(name = "AuthenticationId")
    val authenticationId: String,

    @Json(name = "LoyaltyTier")
    val loyaltyTier: Int?,

    @Json(name = "LoyaltyEligibility")
    val loyaltyEligibility: String,

    @Json(name = "ReauthenticateUser")
    val reauthenticateUser: Boolean,

    @Json(name = "LastLoggedIn")
    val lastLoggedIn: String,

    @Json(name = "HasPassholderBenefits")
    val hasPassholderBenefits: Boolean,

    @Json(name = "Household")
    val household: List<CustomerHouseholdReadResponseDto>
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy, and a copied
     * instance searches again.
     */
    private var currentCustomer: CustomerHouseholdReadResponseDto? = null

    // The household member whose name matches the account name, cached after the first lookup
    private val currentCustomerFromHousehold: CustomerHouseholdReadResponseDto
        get() = currentCustomer.ifNull {
            val matchingCustomers = this.household.filter {
                // Exact, case-sensitive match; when nothing matches, this lookup and every getter
                // below it throws.
                it.name == fullName
            }

            val customer = matchingCustomers.firstOrNull().ifNull { throw Exception("Could not determine customer from household members") }
            currentCustomer = customer
            customer
        }

    val ipCode get() = currentCustomerFromHousehold.ipCode
    val firstName get() = currentCustomerFromHousehold.firstName
    val lastName get() = currentCustomerFromHousehold.lastName
    val dateOfBirth get() = currentCustomerFromHousehold.dateOfBirth
    val hasAspenCard get() = currentCustomerFromHousehold.hasAspenCard
    val totalDaysRemaining get() = currentCustomerFromHousehold.totalDaysRemaining
    val hasDirectToLift get() = currentCustomerFromHousehold.hasDirectToLift
    val hasPhoto get() = currentCustomerFromHousehold.hasPhoto
    val accessDetails
        get(): List<CustomerHouseholdAccessDetailsReadResponseDto> {
            return currentCustomerFromHousehold.accessDetails
        }

    private val age: Int
        get()  {
            val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // A birth date that is not in padded year-month-day form makes parse throw.
            val dateOfBirth = LocalDate.parse(currentCustomerFromHousehold.dateOfBirth, dateFormat)
            val now = LocalDate.now()
            // Counts completed years only, so the day before an 18th birthday gives 17.
            return Period.between(dateOfBirth, now).years
        }

    val isEligibleToReload: Boolean
        get() {
            val isEligibleHouseholdMember = household.any { it.isEligibleToReload }
            // The flag may come from any member, but the age is the matched member's; because &&
            // short-circuits, the birth date is parsed only when some member is eligible.
            return isEligibleHouseholdMember && age >= 18
        }
}
