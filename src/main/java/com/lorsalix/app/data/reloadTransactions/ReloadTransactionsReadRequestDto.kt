/*
 * Groups an optional id for the by-id path with the two optional query flags used when reading
 * reload transactions.
 */
package com.lorsalix.app.data.reloadTransactions

import retrofit2.http.Path
import retrofit2.http.Query

data class ReloadTransactionsReadRequestDto(@Path("id") val id: Int?,
                                            @Query("refreshData") val refresh: Boolean?,
                                            @Query("hasUnprintedMedia") val hasUnprintedMedia: Boolean?)
