/*
 * Collects the Koin dependency definitions for the presentation layer into one list, which is
 * meant to be handed to Koin at startup. An inline module comes first and registers three shared
 * helper objects. The imported feature modules follow it, one per screen or flow. Nothing here is
 * resolved eagerly: the list and each singleton are only built when first asked for, so startup
 * order matters only for the Android context the helpers need.
 */
package com.lorsalix.app.presentation

import com.lorsalix.app.presentation.about.aboutModule
import com.lorsalix.app.presentation.account.accountModule
import com.lorsalix.app.presentation.activities.activitiesModule
import com.lorsalix.app.presentation.aspenCard.aspenCardModule
import com.lorsalix.app.presentation.authentication.authenticationModule
import com.lorsalix.app.presentation.branch.BranchLinkHandler
import com.lorsalix.app.presentation.checkout.checkout.checkoutModule
import com.lorsalix.app.presentation.checkout.payment.paymentModule
import com.lorsalix.app.presentation.checkout.payment.addCard.addCardModule
import com.lorsalix.app.presentation.checkout.selectGuest.selectGuestModule
import com.lorsalix.app.presentation.checkout.thankYou.thankYouModule
import com.lorsalix.app.presentation.common.helpers.TrackingHelper
import com.lorsalix.app.presentation.communications.communicationsModule
import com.lorsalix.app.presentation.configuration.configurationModule
import com.lorsalix.app.presentation.customer.customerModule
import com.lorsalix.app.presentation.customer.orders.orderModule
import com.lorsalix.app.presentation.customer.rewards.customerRewardsModule
import com.lorsalix.app.presentation.customer.stats.customerStatsModule
import com.lorsalix.app.presentation.customer.stats.skierDays.customerStatsSkierDaysModule
import com.lorsalix.app.presentation.customer.stats.tracking.customerTrackingStatsModule
import com.lorsalix.app.presentation.customer.vouchers.customerVouchersModule
import com.lorsalix.app.presentation.events.eventsModule
import com.lorsalix.app.presentation.featureFlags.featureFlagsModule
import com.lorsalix.app.presentation.featuredContent.featuredContentModule
import com.lorsalix.app.presentation.geofence.GeofenceHelper
import com.lorsalix.app.presentation.geofence.geofenceModule
import com.lorsalix.app.presentation.home.homeModule
import com.lorsalix.app.presentation.initialDestination.initialDestinationModule
import com.lorsalix.app.presentation.liftStatus.liftStatusModule
import com.lorsalix.app.presentation.maps.mapsModule
import com.lorsalix.app.presentation.mountainDetail.mountainDetailModule
import com.lorsalix.app.presentation.mountains.mountainsModule
import com.lorsalix.app.presentation.mountains.baseLiftWait.baseLiftWaitModule
import com.lorsalix.app.presentation.mountains.mountainCams.mountainCamsModule
import com.lorsalix.app.presentation.onboarding.onboardingModule
import com.lorsalix.app.presentation.parking.parkingList.parkingModule
import com.lorsalix.app.presentation.passholderBenefits.passholderBenefitsModule
import com.lorsalix.app.presentation.qrCodes.qrCodesModule
import com.lorsalix.app.presentation.qrCodes.childCheckIn.registration.childRegistrationModule
import com.lorsalix.app.presentation.qrCodes.childCheckIn.waiver.childWaiverModule
import com.lorsalix.app.presentation.seasons.seasonsModule
import com.lorsalix.app.presentation.settings.settingsModule
import com.lorsalix.app.presentation.shop.shopModule
import com.lorsalix.app.presentation.tempAndUnits.tempAndUnitsModule
import com.lorsalix.app.presentation.tracking.trackingModule
import com.lorsalix.app.presentation.welcomeFlow.noAccountLandingModule

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The lazy delegate builds the list once, on the first read, and every later read returns that
 * same list. Because the property is top-level, reading it before Koin starts is harmless: it only
 * builds module objects and does not resolve any of them.
 */
val presentationModules by lazy {
    // The order of this list only matters if two modules bind the same type. Then Koin's override
    // rules decide which definition wins. A new feature module must be added here, or its
    // definitions cannot be resolved.
    listOf(
        // Helpers
        module {
            // A single definition gives one shared instance per Koin container, created on first
            // injection. androidContext() only works if Koin was started with an Android context;
            // otherwise resolving this helper throws.
            single { TrackingHelper(androidContext()) }
            // This follows the same pattern as the line above, and it has the same requirement
            // that Koin was started with an Android context.
            single { GeofenceHelper(androidContext()) }
            // Unlike the two helpers above, this constructor takes no arguments, so it does not
            // depend on the Android context being registered.
            single { BranchLinkHandler() }
        },
        aboutModule,
        accountModule,
        activitiesModule,
        addCardModule,
        aspenCardModule,
        authenticationModule,
        baseLiftWaitModule,
        checkoutModule,
        childRegistrationModule,
        childWaiverModule,
        configurationModule,
        communicationsModule,
        customerModule,
        customerRewardsModule,
        customerStatsModule,
        customerStatsSkierDaysModule,
        customerTrackingStatsModule,
        customerVouchersModule,
        eventsModule,
        featuredContentModule,
        featureFlagsModule,
        geofenceModule,
        homeModule,
        initialDestinationModule,
        liftStatusModule,
        mapsModule,
        mountainCamsModule,
        mountainsModule,
        mountainDetailModule,
        noAccountLandingModule,
        onboardingModule,
        parkingModule,
        passholderBenefitsModule,
        paymentModule,
        orderModule,
        qrCodesModule,
        seasonsModule,
        selectGuestModule,
        settingsModule,
        shopModule,
        tempAndUnitsModule,
        thankYouModule,
        trackingModule
    )
}
