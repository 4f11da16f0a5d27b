/*
 * Adapts the remote data source to the domain ReloadTransactionsRepository. It maps domain models
 * to DTOs on the way out and data-source results to Resource values on the way back. Each method
 * turns failures into Resource.error but rethrows CancellationException, so coroutine cancellation
 * still propagates. Create and update check the Data wrapper in a fixed order: error first, then a
 * missing value, then mapping the value to a model.
 */
package com.lorsalix.app.data.reloadTransactions

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionCreateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionCreateResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionUpdateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsRepository
import kotlin.coroutines.cancellation.CancellationException

class ReloadTransactionsRepositoryImpl(
    private val remoteDataSource: ReloadTransactionsRemoteDataSource
) : ReloadTransactionsRepository {

    override suspend fun readReloadTransactions(model: ReloadTransactionsReadRequestModel?): Resource<List<ReloadTransactionReadResponseModel>> {
        return try {
            // A null model becomes a null DTO, which the data source answers with the list call;
            // each returned DTO is mapped with toModelReloadTransactionReadResponseDto.
            remoteDataSource.readReloadTransactions(
                model?.toDto()
            ).toResource { dto ->
                dto.toModelReloadTransactionReadResponseDto()
            }

        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }
    }


    override suspend fun createReloadTransaction(model: ReloadTransactionCreateRequestModel): Resource<ReloadTransactionCreateResponseModel> {
        return try {
            remoteDataSource.createReloadTransaction(
                model.toDto()
            ).let {
                // A 402 whose error body is absent leaves both error and value null, so it arrives
                // here as SuccessNoContent rather than as an error; a successful response with a
                // null body does the same.
                when {
                    it.error != null -> Resource.error(it.error)
                    it.value == null -> Resource.SuccessNoContent
                    else -> try {
                        Resource.success(
                            it.value.toModel()
                        )
                    } catch (throwable: Throwable) {
                        Resource.error(
                            throwable
                        )
                    }
                }
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }
    }

    override suspend fun updateReloadTransaction(model: ReloadTransactionUpdateRequestModel): Resource<ReloadTransactionCreateResponseModel> {
        return try {
            remoteDataSource.updateReloadTransaction(
                model.toDto()
            ).let {
                // This uses the same branch order as createReloadTransaction, because update
                // returns the same response DTO inside the same Data shape.
                when {
                    it.error != null -> Resource.error(it.error)
                    it.value == null -> Resource.SuccessNoContent
                    else -> try {
                        Resource.success(
                            it.value.toModel()
                        )
                    } catch (throwable: Throwable) {
                        Resource.error(
                            throwable
                        )
                    }
                }
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }
    }
}
