/*
 * Sends analytics to Flurry through FlurryAgent's static API, matching the App Center recorder
 * event for event with the same AnalyticsKey names and parameter keys. init builds the agent once
 * from the application context; after that each logging method issues one logEvent with a string
 * map. Network calls pick the failed or successful event by whether failureReason is blank. Deep
 * links differ from App Center by also setting the Flurry session origin before the event is
 * logged.
 */
package com.lorsalix.app.domain.common.analytics

import android.app.Application
import android.util.Log
import com.flurry.android.FlurryAgent

class FlurryAnalytics: AnalyticsRecorder {
    /**
     * Uncaught exceptions are captured by Flurry, background sessions count toward metrics, and
     * the SDK logs at verbose level to logcat.
     */
    override fun init(app: Application) {
        FlurryAgent.Builder()
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogLevel(Log.VERBOSE)
            .build(app.applicationContext, "YOUR_FLURRY_API_KEY")
    }

    override fun setUserId(userId: String) {
        FlurryAgent.setUserId(userId)
    }

    override fun logPageView(page: AnalyticsKey.Page) {
        FlurryAgent.logEvent(
            AnalyticsKey.Event.PageView.value,
            mapOf(
                AnalyticsKey.Param.Page.value to page.value
            )
        )
    }

    /**
     * Only the message text is sent, not the exception type or stack trace.
     */
    override fun logError(error: Throwable) {
        FlurryAgent.logEvent(
            AnalyticsKey.Event.AppError.value,
            mapOf(
                AnalyticsKey.Param.AppError.value to error.localizedMessage
            )
        )
    }

    override fun logMountainNotification(trail: String) {
        FlurryAgent.logEvent(
            AnalyticsKey.Event.MountainTrackingNotification.value,
            mapOf(
                AnalyticsKey.Param.MountainTrackingTrail.value to trail
            )
        )
    }

    override fun logSurveyNotification(response: AnalyticsKey.SurveyNotificationResponse) {
        FlurryAgent.logEvent(
            AnalyticsKey.Event.SurveyNotification.value,
            mapOf(
                AnalyticsKey.Param.SurveyResponse.value to response.value
            )
        )
    }

    /**
     * A non-blank failureReason sends the failed-request event with URL, duration and reason; a
     * blank or empty reason sends the success event with URL and duration only.
     */
    override fun logNetwork(telemetry: AnalyticsNetworkRequestTelemetry) {
        if (telemetry.failureReason.isNotBlank()) {
            FlurryAgent.logEvent(
                AnalyticsKey.Event.FailedNetworkRequest.value,
                mapOf(
                    AnalyticsKey.Param.RequestUrl.value to telemetry.apiUrl,
                    AnalyticsKey.Param.RequestDuration.value to telemetry.duration.toString(),
                    AnalyticsKey.Param.RequestFailureReason.value to telemetry.failureReason
                )
            )
        } else {
            FlurryAgent.logEvent(
                AnalyticsKey.Event.SuccessfulNetworkRequest.value,
                mapOf(
                    AnalyticsKey.Param.RequestUrl.value to telemetry.apiUrl,
                    AnalyticsKey.Param.RequestDuration.value to telemetry.duration.toString()
                )
            )
        }
    }

    override fun logDeepLink(origin: AnalyticsKey.DeepLinkOrigin, url: String) {
        // Setting the session origin first attributes the current Flurry session to this deep
        // link; the event below then records the same origin value and URL as parameters.
        FlurryAgent.setSessionOrigin(origin.value, url)
        FlurryAgent.logEvent(
            AnalyticsKey.Event.DeepLinkActivated.value,
            mapOf(
                AnalyticsKey.Param.DeepLinkOrigin.value to origin.value,
                AnalyticsKey.Param.DeepLinkUrl.value to url
            )
        )
    }
}
