/*
 * Gathers the injection modules exported by each domain feature package into one list,
 * domainModules, so a caller can take the whole domain layer as a single value. Every imported
 * module appears in the list exactly once, so a new feature module needs both an import here and
 * an entry below. The list holds only references and adds no behaviour of its own. Any order in
 * which the modules' definitions are resolved is decided by whoever consumes the list.
 */
package com.lorsalix.app.domain

import com.lorsalix.app.domain.activities.activitiesModules
import com.lorsalix.app.domain.aspenCard.details.aspenCardDetailsModule
import com.lorsalix.app.domain.authentication.authenticationModule
import com.lorsalix.app.domain.cache.cacheModule
import com.lorsalix.app.domain.cams.camsModule
import com.lorsalix.app.domain.checkout.checkoutModule
import com.lorsalix.app.domain.common.analytics.analyticsModule
import com.lorsalix.app.domain.common.helpers.helpersModule
import com.lorsalix.app.domain.configuration.configurationModule
import com.lorsalix.app.domain.configuration.reload.configurationReloadModule
import com.lorsalix.app.domain.configuration.survey.configurationSurveyModule
import com.lorsalix.app.domain.customer.customerModule
import com.lorsalix.app.domain.customer.checkIn.customerCheckInModule
import com.lorsalix.app.domain.customer.childRegistration.customerChildRegistrationModule
import com.lorsalix.app.domain.customer.communications.customerCommunicationsModule
import com.lorsalix.app.domain.customer.orders.customerOrdersModule
import com.lorsalix.app.domain.customer.rewards.customerRewardsModule
import com.lorsalix.app.domain.customer.stats.customerStatsModule
import com.lorsalix.app.domain.customer.vouchers.customerVouchersModule
import com.lorsalix.app.domain.customer.waivers.customerWaiversModule
import com.lorsalix.app.domain.dashboard.dashboardModule
import com.lorsalix.app.domain.events.eventsModule
import com.lorsalix.app.domain.featureFlags.featureFlagsModule
import com.lorsalix.app.domain.featuredContent.featuredContentModule
import com.lorsalix.app.domain.geofence.geofenceModule
import com.lorsalix.app.domain.lodges.lodgesModule
import com.lorsalix.app.domain.mountainConditions.mountainConditionsModule
import com.lorsalix.app.domain.parking.parkingModule
import com.lorsalix.app.domain.prefetch.prefetchModule
import com.lorsalix.app.domain.purchaseContent.purchaseContentModule
import com.lorsalix.app.domain.reloadTransactions.reloadTransactionsModule
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.reloadTransactionCalculatePriceModule
import com.lorsalix.app.domain.reporting.density.densityReportingModule
import com.lorsalix.app.domain.seasons.seasonsModule
import com.lorsalix.app.domain.transarmor.details.transarmorDetailsModule
import com.lorsalix.app.domain.waiver.waiverModule
import com.lorsalix.app.domain.welcomeFlow.welcomeFlowModule

/**
 * The lazy delegate builds the list on first access and returns that same list afterwards. With
 * the default synchronized mode, concurrent first reads still see a single instance. A module that
 * is imported but left out of the list is not part of domainModules.
 */
val domainModules by lazy {
    // The entries follow the feature package names roughly alphabetically, for easy scanning. The
    // trailing comma lets a new entry be appended without editing the previous line.
    listOf(
        activitiesModules,
        analyticsModule,
        aspenCardDetailsModule,
        authenticationModule,
        cacheModule,
        camsModule,
        checkoutModule,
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
        helpersModule,
        lodgesModule,
        mountainConditionsModule,
        parkingModule,
        prefetchModule,
        purchaseContentModule,
        reloadTransactionsModule,
        reloadTransactionCalculatePriceModule,
        seasonsModule,
        transarmorDetailsModule,
        waiverModule,
        welcomeFlowModule,
    )
}
