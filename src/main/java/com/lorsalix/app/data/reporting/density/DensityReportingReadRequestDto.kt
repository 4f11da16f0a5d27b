/*
 * Holds the optional refresh flag, labelled for the refreshData query parameter.
 */
package com.lorsalix.app.data.reporting.density

import retrofit2.http.Query

data class DensityReportingReadRequestDto(@Query("refreshData") val refresh: Boolean?)
