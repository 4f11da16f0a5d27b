/*
 * Lists create outcomes, each with a string value and a numeric id, through EnumValueNew; its
 * companion implements EnumCompanion. Unknown takes id 0.
 */
package com.lorsalix.app.domain.customer.stats.tracking

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValueNew

enum class CustomerTrackingStatsCreateStatus(override val value: String, override val id: Int) : EnumValueNew {
    Unknown("Unknown", 0),
    /**
     * Constant names differ from their string values; for example, Success carries Inserted and
     * Exists carries AlreadyExisted.
     */
    Success("Inserted", 1),
    Exists("AlreadyExisted", 2),
    Error("ExceptionOccurred", 3);

    companion object : EnumCompanion<CustomerTrackingStatsCreateStatus>
}
