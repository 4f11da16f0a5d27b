/*
 * Implements the domain repository by fetching through the remote data source and mapping the DTO
 * into the domain model with toResource. Failures become Resource.error, including date parse
 * errors thrown while mapping; coroutine cancellation is the one exception.
 */
package com.lorsalix.app.data.configuration.survey

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.configuration.survey.ConfigurationSurveyReadRequestModel
import com.lorsalix.app.domain.configuration.survey.ConfigurationSurveyReadResponseModel
import com.lorsalix.app.domain.configuration.survey.ConfigurationSurveyRepository
import kotlin.coroutines.cancellation.CancellationException

class ConfigurationSurveyRepositoryImpl(
    private val remoteDataSource: ConfigurationSurveyRemoteDataSource,
) : ConfigurationSurveyRepository {

    override suspend fun readSurveyConfiguration(model: ConfigurationSurveyReadRequestModel?): Resource<ConfigurationSurveyReadResponseModel> {
        return try {
            remoteDataSource.readSurveyConfiguration(model?.toDto()).toResource { it.toModel() }
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being turned into an
            // error result by the broader catch below.
            throw ex
        } catch (ex: Throwable) {
            Resource.error(ex)
        }
    }

}
