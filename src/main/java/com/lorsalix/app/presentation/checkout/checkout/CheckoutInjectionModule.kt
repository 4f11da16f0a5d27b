/*
 * Registers both checkout view models with Koin, resolving every constructor argument from the
 * dependency graph through get().
 */
package com.lorsalix.app.presentation.checkout.checkout

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val checkoutModule = module {
    viewModel { ReprintCheckoutViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ReloadCheckoutViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
}
