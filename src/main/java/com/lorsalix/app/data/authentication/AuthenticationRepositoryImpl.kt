/*
 * Reports and changes the sign-in state by way of a stored token, wrapping each outcome in a
 * Resource. Login and logout clear the injected cache before they write or delete the token. Reads
 * map the token's authorization flag into a response model. Authenticated successes also get the
 * customer from CustomerRepository attached. Every public method rethrows coroutine cancellation
 * and turns any other throwable into Resource.error.
 */
package com.lorsalix.app.data.authentication

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.data.common.utils.CacheUtil
import com.lorsalix.app.data.token.TokenLocalDataSource
import com.lorsalix.app.domain.authentication.AuthenticationReadResponseModel
import com.lorsalix.app.domain.authentication.AuthenticationRepository
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.customer.CustomerRepository

import net.openid.appauth.AuthState

import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlin.coroutines.cancellation.CancellationException

class AuthenticationRepositoryImpl(
    private val localDataSource: TokenLocalDataSource
) : AuthenticationRepository, KoinComponent {

    /**
     * Both dependencies are resolved from Koin lazily on first use, so a missing binding only
     * fails once a method first touches them.
     */
    private val cache: CacheUtil by inject()
    private val customerRepository: CustomerRepository by inject()

    /** A signed-in result carries the signed-in customer, which tracking stamps on its sessions. */
    private suspend fun Resource<AuthenticationReadResponseModel>.withUser() =
        if (this is Resource.Success && data.isAuthenticated) Resource.success(data.copy(user = (customerRepository.readCustomer(CachePolicy.Always) as? Resource.Success)?.data)) else this

    override suspend fun login(model: AuthState): Resource<AuthenticationReadResponseModel> {
        return try {
            // Clearing comes first, so data cached under the previous session is dropped even if
            // updateToken then throws.
            cache.clear()
            localDataSource.updateToken(model)
            Resource.success(
                AuthenticationReadResponseModel(
                    isAuthenticated = model.isAuthorized
                )
            ).withUser()
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation propagate to the caller instead of being reported as an
            // error result.
            throw e
        } catch (e: Throwable) {
            Resource.error(e)
        }
    }

    override suspend fun logout(): Resource<Unit> {
        return try {
            cache.clear()
            // The empty mapper discards the delete result's payload, leaving a Resource<Unit>.
            localDataSource.deleteToken().toResource { }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Resource.error(e)
        }
    }

    override suspend fun readAuthentication(): Resource<AuthenticationReadResponseModel> {
        return try {
            // If the customer lookup in withUser fails, the result is still a success, with user
            // left null; an unauthorized token skips the lookup.
            localDataSource.readToken().toResource { dto ->
                AuthenticationReadResponseModel(
                    isAuthenticated = dto.isAuthorized
                )
            }.withUser()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Resource.error(e)
        }
    }

    override suspend fun isAuthenticated(): Resource<Boolean> {
        return try {
            val response = localDataSource.readToken()
            // Any read result other than an authorized Success, including a failed read, is
            // reported as a successful false. Only a thrown exception becomes an error.
            Resource.success(response is Result.Success && response.data.isAuthorized)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Resource.error(e)
        }
    }
}
