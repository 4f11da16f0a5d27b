/*
 * Fetches density reports through the remote data source and returns the outcome as a domain
 * Resource. Two runCatching layers stop exceptions from escaping. The outer layer guards the
 * remote call. The inner layer guards the conversion to domain models. Failures from either layer
 * come back as Resource.error carrying the throwable.
 */
package com.lorsalix.app.data.reporting.density

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.reporting.density.DensityReportingReadRequestModel
import com.lorsalix.app.domain.reporting.density.DensityReportingReadResponseModel
import com.lorsalix.app.domain.reporting.density.DensityReportingRepository

class DensityReportingRepositoryImpl(
  private val remoteDataSource: DensityReportingRemoteDataSource
) : DensityReportingRepository {
  override suspend fun readDensityReporting(
    model: DensityReportingReadRequestModel?
  ): Resource<List<DensityReportingReadResponseModel>> {
    return runCatching {
      remoteDataSource.readDensityReporting(model?.toDto())
    }.fold(
      onSuccess = {
        runCatching {
          // A mapper exception raised while toResource runs is caught by the inner runCatching,
          // for example a DateTimeParseException from a malformed updatedAt. It then becomes
          // Resource.error instead of propagating.
          it.toResource { resultData ->
            resultData.toModelDensityReportingReadResponseDto()
          }
        }.fold(
          onSuccess = { it },
          onFailure = { throwable -> Resource.error(throwable) }
        )
      },
      onFailure = { Resource.error(it) }
    )
  }
}
