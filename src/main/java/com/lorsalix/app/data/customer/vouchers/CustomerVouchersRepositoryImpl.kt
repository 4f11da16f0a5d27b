/*
 * Implements the domain voucher repository on top of the generic cache-policy repository, reading
 * the voucher list under one fixed cache key and mapping the outcome into a Resource. Every
 * failure becomes an error Resource except coroutine cancellation.
 */
package com.lorsalix.app.data.customer.vouchers

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherGroupReadResponseModel
import com.lorsalix.app.domain.customer.vouchers.CustomerVouchersRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerVouchersRepositoryImpl(
    remoteDataSource: CustomerVouchersRemoteDataSource,
    localDataSource: CustomerVouchersLocalDataSource,
) :
    CachePolicyRepository<Void?, List<CustomerVoucherGroupReadResponseDto>>(localDataSource, remoteDataSource), CustomerVouchersRepository {

    companion object {
        const val CACHE_KEY_READ_CUSTOMER_VOUCHERS = "ReadCustomerVouchers"
    }

    override suspend fun readVouchers(cachePolicy: CachePolicy): Resource<List<CustomerVoucherGroupReadResponseModel>> {
        return try {
            read(CACHE_KEY_READ_CUSTOMER_VOUCHERS, cachePolicy).let {
                // A present error wins even if a value came back; no error and no value maps to no
                // content; failures while mapping with toModel also become errors.
                when {
                    it.error != null -> Resource.error(it.error)
                    it.value == null -> Resource.SuccessNoContent
                    else -> try {
                        Resource.success( it.value.toModel() )
                    } catch (e: Throwable) {
                        Resource.error(e)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Resource.error(e)
        }
    }
}
