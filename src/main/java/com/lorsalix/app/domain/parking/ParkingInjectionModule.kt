/*
 * Koin module that builds a new ParkingReadUseCase on every request, resolving its repository from
 * the container.
 */
package com.lorsalix.app.domain.parking

import org.koin.dsl.module

val parkingModule = module { factory { ParkingReadUseCase(repository = get()) } }
