/*
 * Contract for loading the welcome flow result under a caller-supplied cache policy, wrapped in
 * Resource.
 */
package com.lorsalix.app.domain.welcomeFlow

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface WelcomeFlowRepository {
    suspend fun readWelcomeFlow(cachePolicy: CachePolicy): Resource<WelcomeFlowReadResponseModel>
}
