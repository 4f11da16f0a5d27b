/*
 * Registers Koin singletons for the authentication repository, built from an injected local data
 * source, and for the AppAuthUtil implementation.
 */
package com.lorsalix.app.data.authentication

import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.data.common.utils.AppAuthUtilImpl
import com.lorsalix.app.domain.authentication.AuthenticationRepository
import org.koin.dsl.module

val authenticationModule = module {
    single<AuthenticationRepository> {
        AuthenticationRepositoryImpl(
            localDataSource = get()
        )
    }

    single<AppAuthUtil> {
        AppAuthUtilImpl()
    }
}
