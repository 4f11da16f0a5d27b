/*
 * Declares a Koin module that builds one PrefetchManager from the Android Context and the read use
 * cases it works with. The manager is a single, so every injection shares one instance. Its
 * dependencies are resolved by type from the other loaded modules when the manager is first
 * requested, not when the module is loaded. If any of them has no definition, Koin throws at that
 * point instead of building a partial manager.
 */
package com.lorsalix.app.domain.prefetch

import android.content.Context

import com.lorsalix.app.domain.activities.ActivitiesReadUseCase
import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadUseCase
import com.lorsalix.app.domain.authentication.AuthenticationReadUseCase
import com.lorsalix.app.domain.cams.CamsReadUseCase
import com.lorsalix.app.domain.configuration.ConfigurationReadUseCase
import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadReadUseCase
import com.lorsalix.app.domain.customer.CustomerReadUseCase
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsReadUseCase
import com.lorsalix.app.domain.customer.orders.CustomerOrdersReadUseCase
import com.lorsalix.app.domain.customer.rewards.CustomerRewardsReadUseCase
import com.lorsalix.app.domain.customer.stats.CustomerStatsReadUseCase
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadUseCase
import com.lorsalix.app.domain.customer.vouchers.CustomerVouchersReadUseCase
import com.lorsalix.app.domain.dashboard.DashboardReadUseCase
import com.lorsalix.app.domain.events.EventsReadUseCase
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadUseCase
import com.lorsalix.app.domain.featuredContent.FeaturedContentReadUseCase
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadUseCase
import com.lorsalix.app.domain.parking.ParkingReadUseCase
import com.lorsalix.app.domain.purchaseContent.PurchaseContentReadUseCase
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadUseCase
import com.lorsalix.app.domain.seasons.CurrentSeasonReadUseCase
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowReadUseCase

import org.koin.dsl.module

/**
 * Must be loaded alongside the modules that define Context and every use case type requested
 * below; otherwise resolving PrefetchManager fails at runtime.
 */
val prefetchModule = module {
    // single keeps one PrefetchManager for the life of the Koin application, so any state it holds
    // is shared by every component that injects it.
    single {
        // Every get call names its type explicitly, so each lookup key is fixed by the call itself
        // and not inferred from the matching constructor parameter.
        PrefetchManager(
            context = get<Context>(),
            authenticationReadUseCase = get<AuthenticationReadUseCase>(),
            welcomeFlowReadUseCase = get<WelcomeFlowReadUseCase>(),
            dashboardReadUseCase = get<DashboardReadUseCase>(),
            featuredContentReadUseCase = get<FeaturedContentReadUseCase>(),
            skierDaysReadUseCase = get<CustomerStatsSkierDaysReadUseCase>(),
            featureFlagsReadUseCase = get<FeatureFlagsReadUseCase>(),
            mountainConditionsReadUseCase = get<MountainConditionsReadUseCase>(),
            mountainCamsReadUseCase = get<CamsReadUseCase>(),
            parkingReadUseCase = get<ParkingReadUseCase>(),
            eventsReadUseCase = get<EventsReadUseCase>(),
            activitiesReadUseCase = get<ActivitiesReadUseCase>(),
            configurationReadUseCase = get<ConfigurationReadUseCase>(),
            purchaseContentReadUseCase = get<PurchaseContentReadUseCase>(),
            currentSeasonReadUseCase = get<CurrentSeasonReadUseCase>(),
            customerReadUseCase = get<CustomerReadUseCase>(),
            customerStatsReadUseCase = get<CustomerStatsReadUseCase>(),
            rewardsReadUseCase = get<CustomerRewardsReadUseCase>(),
            ordersReadUseCase = get<CustomerOrdersReadUseCase>(),
            vouchersReadUseCase = get<CustomerVouchersReadUseCase>(),
            communicationsReadUseCase = get<CustomerCommunicationsReadUseCase>(),
            reloadTransactionsReadUseCase = get<ReloadTransactionsReadUseCase>(),
            reloadConfigurationReadUseCase = get<ConfigurationReloadReadUseCase>(),
            aspenCardDetailsReadUseCase = get<AspenCardDetailsReadUseCase>()
        )
    }
}
