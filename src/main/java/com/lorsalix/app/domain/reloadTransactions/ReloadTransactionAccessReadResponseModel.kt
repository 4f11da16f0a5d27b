/*
 * Carries only the ipCode of an access item read back.
 */
package com.lorsalix.app.domain.reloadTransactions

data class ReloadTransactionAccessReadResponseModel(
        val ipCode: Int
)
