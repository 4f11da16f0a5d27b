/*
 * Fans out analytics calls to every AnalyticsRecorder registered in Koin, acting itself as one
 * recorder. Calls must follow init: until init has run, each logging method and setUserId does
 * nothing.
 */
package com.lorsalix.app.domain.common.analytics

import android.app.Application
import com.lorsalix.app.common.extensions.ifTrue
import org.koin.core.Koin
import org.koin.core.KoinComponent

object Analytics : AnalyticsRecorder, KoinComponent {

    // Events are only forwarded to the recorders after init has been called
    private var initialized = false

    /**
     * Resolved on first access, which can only be inside init because every other method is gated
     * by the flag; Koin must be started by then, and later registrations are not picked up.
     */
    private val analyticsRecorders by lazy {
        getKoin().getAll<AnalyticsRecorder>()
    }

    override fun init(app: Application) {
        analyticsRecorders.forEach { it.init(app) }
        // Set after the loop, so no recorder gets an event before its own init has run.
        initialized = true
    }

    override fun setUserId(userId: String) {
        // Calls before init are discarded, not queued.
        initialized.ifTrue {
            analyticsRecorders.forEach { it.setUserId(userId) }
        }
    }

    override fun logPageView(page: AnalyticsKey.Page) {
        initialized.ifTrue {
            analyticsRecorders.forEach { it.logPageView(page) }
        }
    }

    override fun logError(error: Throwable) {
        initialized.ifTrue {
            analyticsRecorders.forEach { it.logError(error) }
        }
    }

    override fun logMountainNotification(trail: String) {
        initialized.ifTrue {
            analyticsRecorders.forEach { it.logMountainNotification(trail) }
        }
    }

    override fun logSurveyNotification(response: AnalyticsKey.SurveyNotificationResponse) {
        initialized.ifTrue {
            analyticsRecorders.forEach { it.logSurveyNotification(response) }
        }
    }

    override fun logNetwork(telemetry: AnalyticsNetworkRequestTelemetry) {
        initialized.ifTrue {
            analyticsRecorders.forEach { it.logNetwork(telemetry) }
        }
    }

    override fun logDeepLink(origin: AnalyticsKey.DeepLinkOrigin, url: String) {
        initialized.ifTrue {
            analyticsRecorders.forEach { it.logDeepLink(origin, url) }
        }
    }
}
