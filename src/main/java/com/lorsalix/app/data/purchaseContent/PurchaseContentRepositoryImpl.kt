/*
 * Exposes purchase content to the domain layer. It reads through CachePolicyRepository, which is
 * built from the local and remote data sources, and maps the result to a Resource of domain
 * models.
 */
package com.lorsalix.app.data.purchaseContent

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.purchaseContent.PurchaseContentReadResponseModel
import com.lorsalix.app.domain.purchaseContent.PurchaseContentRepository
import kotlin.coroutines.cancellation.CancellationException

class PurchaseContentRepositoryImpl(
    remoteDataSource: PurchaseContentRemoteDataSource,
    localDataSource: PurchaseContentLocalDataSource,
) : CachePolicyRepository<Void, PurchaseContentReadResponseDto>(localDataSource, remoteDataSource), PurchaseContentRepository {

    override suspend fun readPurchaseContent(cachePolicy: CachePolicy): Resource<List<PurchaseContentReadResponseModel>> {
        return try {
            // Every call passes the same fixed key, whatever the cache policy.
            val response = read(CACHE_KEY_READ_PURCHASE_CONTENT, cachePolicy)
            response.toResource { it.toModel() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure, from the read or from mapping, is returned as an error Resource
            // rather than thrown.
            Resource.error(e)
        }
    }

    companion object {
        const val CACHE_KEY_READ_PURCHASE_CONTENT = "ReadPurchaseContent"
    }
}
