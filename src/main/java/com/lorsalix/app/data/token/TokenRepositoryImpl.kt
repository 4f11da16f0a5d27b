/*
 * Exposes the auth state as a domain Resource, delegating any token refresh to AppAuthUtil.
 */
package com.lorsalix.app.data.token

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.domain.common.Resource

import net.openid.appauth.AuthState

class TokenRepositoryImpl(private val appAuthUtil: AppAuthUtil) {

    suspend fun readNewToken(): Resource<AuthState> {
        // The lambda returns the AuthState as is.
        return appAuthUtil.refreshTokenIfNeeded().toResource { it }
    }
}
