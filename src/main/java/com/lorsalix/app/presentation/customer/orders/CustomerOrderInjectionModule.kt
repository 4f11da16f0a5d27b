/*
 * Registers the order view models with Koin; detail and list receive the shared view model as an
 * injection parameter, and list also resolves its read use case and string repository from the
 * container.
 */
package com.lorsalix.app.presentation.customer.orders

import com.lorsalix.app.domain.customer.orders.CustomerOrdersReadUseCase
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.customer.orders.detail.CustomerOrderDetailViewModel
import com.lorsalix.app.presentation.customer.orders.list.CustomerOrderListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val orderModule = module {

    // Callers must pass the shared instance as a parameter so that both screens work with the same
    // signal.
    viewModel { (sharedModel: CustomerOrderSharedViewModel) ->
        CustomerOrderDetailViewModel(
            sharedModel
        )
    }

    viewModel { (sharedModel: CustomerOrderSharedViewModel) ->
        CustomerOrderListViewModel(
            customerOrdersReadUseCase = get<CustomerOrdersReadUseCase>(),
            customerOrderSharedViewModel = sharedModel,
            stringRepository = get<StringRepository>()
        )
    }

    viewModel { CustomerOrderSharedViewModel() }
}
