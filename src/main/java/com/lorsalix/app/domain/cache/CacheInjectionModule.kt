/*
 * Koin module that builds a new CacheDeleteUseCase on each request, resolving its repository
 * through get().
 */
package com.lorsalix.app.domain.cache

import org.koin.dsl.module

val cacheModule = module {
    factory { CacheDeleteUseCase(get()) }
}
