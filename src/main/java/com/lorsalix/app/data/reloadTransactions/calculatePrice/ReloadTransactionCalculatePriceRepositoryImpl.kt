/*
 * Repository that links the domain and data layers for price calculation. It maps the request
 * model to a DTO, calls the remote data source, and converts the result into a Resource whose data
 * is mapped back to a domain model. Any failure along the way becomes an error Resource, except
 * coroutine cancellation.
 */
package com.lorsalix.app.data.reloadTransactions.calculatePrice

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceReadRequestModel
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceRepository
import kotlin.coroutines.cancellation.CancellationException

class ReloadTransactionCalculatePriceRepositoryImpl(
    private val remoteDataSource: ReloadTransactionCalculatePriceRemoteDataSource
) : ReloadTransactionCalculatePriceRepository {

    override suspend fun readCalculatedPrice(model: ReloadTransactionCalculatePriceReadRequestModel): Resource<ReloadTransactionCalculatePriceReadResponseModel> =
        try {
            val dto = model.toDto()
            remoteDataSource.readCalculatedPrice(dto).toResource { dtoResponse ->
                dtoResponse.toModel()
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine still cancels instead of reporting an error.
            throw e
        } catch (e: Throwable) {
            Resource.error(e)
        }
}
