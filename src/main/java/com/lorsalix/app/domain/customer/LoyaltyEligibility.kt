/*
 * Lists the loyalty eligibility states, where each value string matches its constant name and the
 * companion implements EnumCompanion.
 */
package com.lorsalix.app.domain.customer

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

enum class LoyaltyEligibility(override val value: String): EnumValue<String> {
    Unknown("Unknown"),
    Eligible("Eligible"),
    Employee("Employee"),
    Dependent("Dependent"),
    Ineligible("Ineligible");

    companion object: EnumCompanion<LoyaltyEligibility>
}
