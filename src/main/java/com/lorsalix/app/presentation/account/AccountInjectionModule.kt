/*
 * Registers AccountViewModel with Koin, resolving its four constructor arguments by type.
 */
package com.lorsalix.app.presentation.account

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val accountModule = module {
    viewModel {
        AccountViewModel(get(), get(), get(), get())
    }
}
