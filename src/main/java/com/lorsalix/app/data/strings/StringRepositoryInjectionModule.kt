/*
 * Binds StringRepository to one shared StringRepositoryImpl built from Koin's Context.
 */
package com.lorsalix.app.data.strings

import android.content.Context
import com.lorsalix.app.domain.strings.StringRepository
import org.koin.dsl.module

val stringRepositoryModule = module {
    single<StringRepository> { StringRepositoryImpl(get<Context>()) }
}
