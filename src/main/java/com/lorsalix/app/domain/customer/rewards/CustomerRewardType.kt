/*
 * Reward categories, each tied to a fixed Int code exposed through EnumValue.value, with Unknown
 * holding code 0.
 */
package com.lorsalix.app.domain.customer.rewards

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

enum class CustomerRewardType(override val value: Int) : EnumValue<Int> {
    Unknown(0),
    FoodAndBeverage(1),
    SkiSchool(2),
    RentalRetail(3),
    GiftCard(4);

    companion object : EnumCompanion<CustomerRewardType>
}
