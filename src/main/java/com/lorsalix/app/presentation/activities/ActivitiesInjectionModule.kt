/*
 * Registers ActivitiesViewModel with Koin, which resolves its single constructor argument from the
 * container.
 */
package com.lorsalix.app.presentation.activities

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val activitiesModule: Module = module {
    viewModel { ActivitiesViewModel(get()) }
}
