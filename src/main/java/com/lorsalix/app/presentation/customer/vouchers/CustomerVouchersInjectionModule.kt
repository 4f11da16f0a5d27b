/*
 * Registers a Koin ViewModel factory that resolves the vouchers read use case with get().
 */
package com.lorsalix.app.presentation.customer.vouchers

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val customerVouchersModule = module {
    viewModel {
        CustomerVouchersViewModel(get())
    }
}
