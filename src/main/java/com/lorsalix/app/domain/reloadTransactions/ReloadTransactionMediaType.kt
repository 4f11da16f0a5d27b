/*
 * Media kinds, each carrying a String value equal to its entry name; the companion implements
 * EnumCompanion, as ReloadTransactionState does.
 */
package com.lorsalix.app.domain.reloadTransactions

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

@Suppress("EnumEntryName")
enum class ReloadTransactionMediaType(override val value: String) : EnumValue<String> {
    Unknown("Unknown"),
    Reusable("Reusable"),
    Disposable("Disposable");

    companion object : EnumCompanion<ReloadTransactionMediaType>
}
