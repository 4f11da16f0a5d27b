/*
 * Runs background data and image prefetching for an app event, with the events throttled
 * independently of each other. The public prefetch method first checks canPrefetch against the
 * per-event timestamps in lastFetchTimeByEvent, which is the class's only mutable state. If the
 * check passes, it stores a new timestamp and expands the event through getGroups into an ordered
 * list of PrefetchableGroup values. It then expands each group through getPrefetchables into
 * Prefetcher objects built over the injected read use cases and calls prefetch on each one in
 * order. The image groups also pass a callback that sends the first few result images to Glide
 * through preloadImage.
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
import com.bumptech.glide.Glide

import java.net.URI
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import org.koin.core.KoinComponent

import timber.log.Timber

/**
 * Receives every read use case it can prefetch, plus the authentication use case that is passed to
 * each Prefetcher, and the context that Glide needs for image preloading.
 */
class PrefetchManager(
    private val context: Context,
    private val authenticationReadUseCase: AuthenticationReadUseCase,
    private val welcomeFlowReadUseCase: WelcomeFlowReadUseCase,
    private val dashboardReadUseCase: DashboardReadUseCase,
    private val featuredContentReadUseCase: FeaturedContentReadUseCase,
    private val skierDaysReadUseCase: CustomerStatsSkierDaysReadUseCase,
    private val featureFlagsReadUseCase: FeatureFlagsReadUseCase,
    private val mountainConditionsReadUseCase: MountainConditionsReadUseCase,
    private val mountainCamsReadUseCase: CamsReadUseCase,
    private val parkingReadUseCase: ParkingReadUseCase,
    private val eventsReadUseCase: EventsReadUseCase,
    private val activitiesReadUseCase: ActivitiesReadUseCase,
    private val configurationReadUseCase: ConfigurationReadUseCase,
    private val purchaseContentReadUseCase: PurchaseContentReadUseCase,
    private val currentSeasonReadUseCase: CurrentSeasonReadUseCase,
    private val customerReadUseCase: CustomerReadUseCase,
    private val customerStatsReadUseCase: CustomerStatsReadUseCase,
    private val rewardsReadUseCase: CustomerRewardsReadUseCase,
    private val ordersReadUseCase: CustomerOrdersReadUseCase,
    private val vouchersReadUseCase: CustomerVouchersReadUseCase,
    private val communicationsReadUseCase: CustomerCommunicationsReadUseCase,
    private val reloadTransactionsReadUseCase: ReloadTransactionsReadUseCase,
    private val reloadConfigurationReadUseCase: ConfigurationReloadReadUseCase,
    private val aspenCardDetailsReadUseCase: AspenCardDetailsReadUseCase
): KoinComponent {

    // Used only as a log tag, with a leading "#" added at each call site.
    private val tag = "PrefetchManager"

    // Minimum seconds between two prefetches for the same event
    private val minimumPrefetchDelay = 15 * 64

    // Holds at most one entry per PrefetchableEvent, which is overwritten each time that event
    // passes the throttle. An event with no entry is always allowed to run.
    private var lastFetchTimeByEvent: MutableMap<PrefetchableEvent, LocalDateTime> = mutableMapOf()

    // Suspends while it runs. Groups and prefetchers run in the order getGroups and
    // getPrefetchables list them, one after another in this loop.
    suspend fun prefetch(event: PrefetchableEvent) {
        // A rejected call returns without touching the stored timestamp, so repeated early calls
        // do not push the next allowed time further out.
        if (!canPrefetch(event)) {
            // Logging is guarded by the tree count, so the message string is only built when a
            // Timber tree is planted.
            if (Timber.treeCount() > 0) {
                Timber.tag("#$tag").i("Too soon to prefetch for event: $event")
            }
            return
        }

        // The timestamp is stored before any prefetcher runs. A second call for the same event
        // made while this one is still in progress, or after a prefetcher fails, is therefore
        // still throttled.
        lastFetchTimeByEvent[event] = LocalDateTime.now()

        if (Timber.treeCount() > 0) {
            Timber.tag("#$tag").i("Prefetching for event: $event")
        }

        for (group in getGroups(event)) {
            for (prefetchable in getPrefetchables(group)) {
                prefetchable.prefetch()
            }
        }
    }

    // Compares whole seconds since the event's last run against minimumPrefetchDelay, which is 960
    // seconds. The comparison is strictly greater-than, so a gap of exactly 960 seconds is still
    // rejected. For example, a last run at 10:00:00 blocks 10:15:59, where the gap is 959 seconds,
    // but allows 10:16:01, where the gap is 961 seconds.
    private fun canPrefetch(event: PrefetchableEvent): Boolean {

        // The default of one day back gives a gap of about 86,400 seconds, which is well above the
        // limit, so an event's first call always passes.
        var lastTime: LocalDateTime = LocalDateTime.now().minusDays(1)

        // When the event has no entry, lastTime keeps the one-day default.
        if (event in lastFetchTimeByEvent.keys) {
            lastFetchTimeByEvent[event]?.let { lastTime = it }
        }

        val currentTime = LocalDateTime.now()

        // ChronoUnit.SECONDS.between truncates to whole seconds, so fractions of a second never
        // count toward the gap.
        val timeDiff = ChronoUnit.SECONDS.between(lastTime, currentTime)

        return (timeDiff > minimumPrefetchDelay)
    }

    // A new list of Prefetcher objects is built on every call. Some use cases appear in more than
    // one group, so an event whose groups overlap runs them more than once, as Launch does for
    // featured content, skier days, events and activities.
    private fun getPrefetchables(group: PrefetchableGroup): List<Prefetcher<*,*>> {

        return when (group) {
            PrefetchableGroup.WelcomeFlow -> listOf(
                Prefetcher(welcomeFlowReadUseCase, authenticationReadUseCase)
            )
            PrefetchableGroup.DashboardTab -> listOf(
                Prefetcher(dashboardReadUseCase, authenticationReadUseCase),
                Prefetcher(featuredContentReadUseCase, authenticationReadUseCase),
                Prefetcher(skierDaysReadUseCase, authenticationReadUseCase),
            )
            // Image preloading is capped. A list of more than six models is cut to its first five,
            // while a list of six or fewer keeps every entry, so six results preload six images
            // and seven results preload five.
            PrefetchableGroup.DashboardImages -> listOf(
                Prefetcher(
                    useCase = featuredContentReadUseCase,
                    authenticationReadUseCase = authenticationReadUseCase,
                    additionalProcessing = { models ->
                        val limitedModels = if (models.size > 6) { models.subList(0, 5) } else { models }
                        limitedModels.forEach { model -> preloadImage(model.image.uri) }
                    }
                ),
            )
            PrefetchableGroup.NonDashboardTabs -> listOf(
                Prefetcher(featureFlagsReadUseCase, authenticationReadUseCase),
                Prefetcher(mountainConditionsReadUseCase, authenticationReadUseCase),
                Prefetcher(mountainCamsReadUseCase, authenticationReadUseCase),
                Prefetcher(parkingReadUseCase, authenticationReadUseCase),
                Prefetcher(eventsReadUseCase, authenticationReadUseCase),
                Prefetcher(activitiesReadUseCase, authenticationReadUseCase),
                Prefetcher(configurationReadUseCase, authenticationReadUseCase),
                Prefetcher(purchaseContentReadUseCase, authenticationReadUseCase),
            )
            // Both prefetchers preload only the first image of each kept model, using the same cap
            // as the dashboard images.
            PrefetchableGroup.EventAndActivityImages -> listOf(
                Prefetcher(
                    useCase = eventsReadUseCase,
                    authenticationReadUseCase = authenticationReadUseCase,
                    additionalProcessing = { models ->
                        val limitedModels = if (models.size > 6) { models.subList(0, 5) } else { models }
                        limitedModels.forEach { model -> preloadImage(model.images.first().uri) }
                    }
                ),
                Prefetcher(
                    useCase = activitiesReadUseCase,
                    authenticationReadUseCase = authenticationReadUseCase,
                    additionalProcessing = { models ->
                        val limitedModels = if (models.size > 6) { models.subList(0, 5) } else { models }
                        limitedModels.forEach { model -> preloadImage(model.images.first().uri) }
                    }
                ),
            )
            // The customer groups are split into four phases, and every event that includes them
            // lists them in phase order from one to four.
            PrefetchableGroup.CustomerPhaseOne -> listOf(
                Prefetcher(currentSeasonReadUseCase, authenticationReadUseCase),
                Prefetcher(customerReadUseCase, authenticationReadUseCase),
                Prefetcher(skierDaysReadUseCase, authenticationReadUseCase),
            )
            PrefetchableGroup.CustomerPhaseTwo -> listOf(
                Prefetcher(customerStatsReadUseCase, authenticationReadUseCase)
            )
            PrefetchableGroup.CustomerPhaseThree -> listOf(
                Prefetcher(rewardsReadUseCase, authenticationReadUseCase),
                Prefetcher(ordersReadUseCase, authenticationReadUseCase),
                Prefetcher(vouchersReadUseCase, authenticationReadUseCase)
            )
            PrefetchableGroup.CustomerPhaseFour -> listOf(
                Prefetcher(communicationsReadUseCase, authenticationReadUseCase),
                Prefetcher(reloadTransactionsReadUseCase, authenticationReadUseCase)
            )
            PrefetchableGroup.Transactions -> listOf(
                Prefetcher(reloadConfigurationReadUseCase, authenticationReadUseCase),
                Prefetcher(aspenCardDetailsReadUseCase, authenticationReadUseCase)
            )
        }
    }

    // Launch and Appearance match except that Launch starts with WelcomeFlow. In both, the two
    // image groups come last, after every data group.
    private fun getGroups(event: PrefetchableEvent): List<PrefetchableGroup> {

        return when (event) {
            PrefetchableEvent.Launch -> listOf(
                PrefetchableGroup.WelcomeFlow,
                PrefetchableGroup.DashboardTab,
                PrefetchableGroup.NonDashboardTabs,
                PrefetchableGroup.CustomerPhaseOne,
                PrefetchableGroup.CustomerPhaseTwo,
                PrefetchableGroup.CustomerPhaseThree,
                PrefetchableGroup.CustomerPhaseFour,
                PrefetchableGroup.DashboardImages,
                PrefetchableGroup.EventAndActivityImages,
            )
            PrefetchableEvent.Appearance -> listOf(
                PrefetchableGroup.DashboardTab,
                PrefetchableGroup.NonDashboardTabs,
                PrefetchableGroup.CustomerPhaseOne,
                PrefetchableGroup.CustomerPhaseTwo,
                PrefetchableGroup.CustomerPhaseThree,
                PrefetchableGroup.CustomerPhaseFour,
                PrefetchableGroup.DashboardImages,
                PrefetchableGroup.EventAndActivityImages,
            )
            // Login refreshes only the four customer phases.
            PrefetchableEvent.Login -> listOf(
                PrefetchableGroup.CustomerPhaseOne,
                PrefetchableGroup.CustomerPhaseTwo,
                PrefetchableGroup.CustomerPhaseThree,
                PrefetchableGroup.CustomerPhaseFour
            )
            // Shop only prefetches the Transactions group.
            PrefetchableEvent.Shop -> listOf(
                PrefetchableGroup.Transactions
            )
        }
    }

    // Glide's preload with no arguments loads the image into its cache without a view target, so a
    // later load of the same URI string can be served from that cache.
    private fun preloadImage(uri: URI) {

        Glide.with(context)
            .load(uri.toString())
            .preload()
    }
}
