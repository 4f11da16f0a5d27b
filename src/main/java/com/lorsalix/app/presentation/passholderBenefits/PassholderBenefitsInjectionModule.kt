/*
 * Registers the group screen's view model with Koin, which builds it from two dependencies that
 * get() resolves by type.
 */
package com.lorsalix.app.presentation.passholderBenefits

import com.lorsalix.app.presentation.passholderBenefits.group.PassholderBenefitsGroupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val passholderBenefitsModule = module {
    viewModel {
        PassholderBenefitsGroupViewModel(
            get(),
            get()
        )
    }
}
