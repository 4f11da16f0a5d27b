/*
 * Gathers the data layer's Koin modules into one list for dependency injection: an inline module
 * registers SecurityUtil and CacheUtil, and each other entry is a feature module imported from its
 * own package. Nothing here creates repositories or services itself; Koin reads these definitions
 * once the list is loaded at startup and builds each instance only when something asks for it. Any
 * new data module must be imported and appended here, or its definitions can't be resolved when a
 * class depends on them.
 */
package com.lorsalix.app.data

import com.lorsalix.app.data.activities.activitiesModules
import com.lorsalix.app.data.aspenCard.details.aspenCardDetailsModule
import com.lorsalix.app.data.authentication.authenticationModule
import com.lorsalix.app.data.cache.cacheModule
import com.lorsalix.app.data.cams.camsModule
import com.lorsalix.app.data.common.utils.CacheUtil
import com.lorsalix.app.data.common.utils.SecurityUtil
import com.lorsalix.app.data.configuration.configurationModule
import com.lorsalix.app.data.configuration.reload.configurationReloadModule
import com.lorsalix.app.data.configuration.survey.configurationSurveyModule
import com.lorsalix.app.data.customer.customerModule
import com.lorsalix.app.data.customer.checkIn.customerCheckInModule
import com.lorsalix.app.data.customer.childRegistration.customerChildRegistrationModule
import com.lorsalix.app.data.customer.communications.customerCommunicationsModule
import com.lorsalix.app.data.customer.orders.customerOrdersModule
import com.lorsalix.app.data.customer.rewards.customerRewardsModule
import com.lorsalix.app.data.customer.stats.customerStatsModule
import com.lorsalix.app.data.customer.vouchers.customerVouchersModule
import com.lorsalix.app.data.customer.waivers.customerWaiversModule
import com.lorsalix.app.data.dashboard.dashboardModule
import com.lorsalix.app.data.events.eventsModule
import com.lorsalix.app.data.featureFlags.featureFlagsModule
import com.lorsalix.app.data.featuredContent.featuredContentModule
import com.lorsalix.app.data.geofence.geofenceModule
import com.lorsalix.app.data.lodges.lodgesModule
import com.lorsalix.app.data.mountainConditions.mountainConditionsModule
import com.lorsalix.app.data.parking.parkingModule
import com.lorsalix.app.data.preferences.preferencesModule
import com.lorsalix.app.data.purchaseContent.purchaseContentModule
import com.lorsalix.app.data.reloadTransactions.reloadTransactionsModule
import com.lorsalix.app.data.reloadTransactions.calculatePrice.reloadTransactionCalculatePriceModule
import com.lorsalix.app.data.reporting.density.densityReportingModule
import com.lorsalix.app.data.seasons.seasonsModule
import com.lorsalix.app.data.strings.stringRepositoryModule
import com.lorsalix.app.data.token.tokenModule
import com.lorsalix.app.data.transarmor.details.transarmorDetailsModule
import com.lorsalix.app.data.waiver.waiverModule
import com.lorsalix.app.data.welcomeFlow.welcomeFlowModule
import org.koin.dsl.module

/**
 * by lazy builds the list on first access and then returns that same list every time, so every
 * caller shares one set of module objects. Kotlin's default lazy is synchronized, so concurrent
 * first reads still create the list only once.
 */
val dataModules by lazy {
    listOf(
        module {
            // A single definition means Koin hands out one shared instance per started container,
            // created the first time it is injected rather than when modules load. Any class that
            // takes SecurityUtil or CacheUtil as a dependency receives that same object.
            single { SecurityUtil() }
            single { CacheUtil() }
        },
        activitiesModules,
        aspenCardDetailsModule,
        authenticationModule,
        cacheModule,
        camsModule,
        configurationModule,
        configurationReloadModule,
        configurationSurveyModule,
        customerModule,
        customerCheckInModule,
        customerChildRegistrationModule,
        customerCommunicationsModule,
        customerOrdersModule,
        customerRewardsModule,
        customerStatsModule,
        customerVouchersModule,
        customerWaiversModule,
        dashboardModule,
        densityReportingModule,
        eventsModule,
        featuredContentModule,
        featureFlagsModule,
        geofenceModule,
        lodgesModule,
        mountainConditionsModule,
        parkingModule,
        preferencesModule,
        purchaseContentModule,
        reloadTransactionsModule,
        reloadTransactionCalculatePriceModule,
        seasonsModule,
        stringRepositoryModule,
        tokenModule,
        transarmorDetailsModule,
        waiverModule,
        welcomeFlowModule
    )
}
