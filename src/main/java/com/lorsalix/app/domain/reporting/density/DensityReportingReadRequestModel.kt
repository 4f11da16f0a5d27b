/*
 * Read request; refresh defaults to null, so callers may omit it.
 */
package com.lorsalix.app.domain.reporting.density

data class DensityReportingReadRequestModel(val refresh: Boolean? = null)
