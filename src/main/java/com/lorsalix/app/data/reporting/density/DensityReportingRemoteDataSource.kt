/*
 * Calls the density API with the request's refresh flag and wraps the reply through toResult. A
 * null request sends a null flag.
 */
package com.lorsalix.app.data.reporting.density

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class DensityReportingRemoteDataSource(
  private val densityReportingApi: DensityReportingApi
) {
  suspend fun readDensityReporting(
    queryData: DensityReportingReadRequestDto?
  ): Result<List<DensityReportingReadResponseDto>> {
    return densityReportingApi.readDensityReporting(
      refresh = queryData?.refresh
    ).toResult()
  }
}
