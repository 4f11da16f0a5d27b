/*
 * Passes the optional request straight to the repository and returns its result unchanged.
 */
package com.lorsalix.app.domain.reporting.density

class DensityReportingReadUseCase(private val repository: DensityReportingRepository) {

    suspend fun execute(model: DensityReportingReadRequestModel? = null) =
        repository.readDensityReporting(model)
}
