/*
 * Registers a Koin factory, so each lookup builds a new LodgesReadUseCase whose repository is
 * resolved from the container.
 */
package com.lorsalix.app.domain.lodges

import org.koin.core.module.Module
import org.koin.dsl.module

val lodgesModule: Module = module {
    factory { LodgesReadUseCase(lodgesRepository = get()) }
}
