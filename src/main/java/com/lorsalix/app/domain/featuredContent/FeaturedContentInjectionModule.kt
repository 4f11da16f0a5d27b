/*
 * Registers a Koin factory that builds a new featured-content read use case on each resolution.
 */
package com.lorsalix.app.domain.featuredContent

import org.koin.dsl.module

val featuredContentModule = module {
    factory { FeaturedContentReadUseCase(get()) }
}
