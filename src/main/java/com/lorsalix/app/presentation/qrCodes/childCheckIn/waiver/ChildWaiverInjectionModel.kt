/*
 * Registers ChildWaiverViewModel with Koin, which resolves its three constructor dependencies.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.waiver

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val childWaiverModule = module {
  viewModel {
    ChildWaiverViewModel(get(), get(), get())
  }
}
