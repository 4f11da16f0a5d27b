/*
 * Suspending source of density reports, returning the report list wrapped in Resource.
 */
package com.lorsalix.app.domain.reporting.density

import com.lorsalix.app.domain.common.Resource

interface DensityReportingRepository {
    suspend fun readDensityReporting(model: DensityReportingReadRequestModel?): Resource<List<DensityReportingReadResponseModel>>
}
