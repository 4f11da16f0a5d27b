/*
 * Sends analytics to App Center through its static API and keeps no state of its own. init starts
 * the SDK with the Analytics and Crashes services, and it is the call that brings the SDK up
 * before any events are tracked. Every logging method then turns one call into a single
 * trackEvent, with an event name and a string-only properties map whose keys come from
 * AnalyticsKey.
 */
package com.lorsalix.app.domain.common.analytics

import android.app.Application
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

class AppCenterAnalytics : AnalyticsRecorder {
    /**
     * Starting the Crashes service alongside Analytics also turns on App Center crash reporting
     * for the app.
     */
    override fun init(app: Application) {
        AppCenter.start(
            app,
            "YOUR_APP_CENTER_SECRET",
            Analytics::class.java,
            Crashes::class.java
        )
    }

    override fun setUserId(userId: String) {
        AppCenter.setUserId(userId)
    }

    /**
     * The page enum's value is sent as the single property, not the enum name.
     */
    override fun logPageView(page: AnalyticsKey.Page) {
        Analytics.trackEvent(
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
        Analytics.trackEvent(
            AnalyticsKey.Event.AppError.value,
            mapOf(
                AnalyticsKey.Param.AppError.value to error.localizedMessage
            )
        )
    }

    override fun logMountainNotification(trail: String) {
        Analytics.trackEvent(
            AnalyticsKey.Event.MountainTrackingNotification.value,
            mapOf(
                AnalyticsKey.Param.MountainTrackingTrail.value to trail
            )
        )
    }

    override fun logSurveyNotification(response: AnalyticsKey.SurveyNotificationResponse) {
        Analytics.trackEvent(
            AnalyticsKey.Event.SurveyNotification.value,
            mapOf(
                AnalyticsKey.Param.SurveyResponse.value to response.value
            )
        )
    }

    /**
     * A non-blank failureReason picks the failed-request event with three properties; the empty
     * default or a whitespace-only reason picks the success event with two.
     */
    override fun logNetwork(telemetry: AnalyticsNetworkRequestTelemetry) {
        if (telemetry.failureReason.isNotBlank()) {
            // Properties must be strings, so a duration of 350 is sent as "350".
            Analytics.trackEvent(
                AnalyticsKey.Event.FailedNetworkRequest.value,
                mapOf(
                    AnalyticsKey.Param.RequestUrl.value to telemetry.apiUrl,
                    AnalyticsKey.Param.RequestDuration.value to telemetry.duration.toString(),
                    AnalyticsKey.Param.RequestFailureReason.value to telemetry.failureReason
                )
            )
        } else {
            Analytics.trackEvent(
                AnalyticsKey.Event.SuccessfulNetworkRequest.value,
                mapOf(
                    AnalyticsKey.Param.RequestUrl.value to telemetry.apiUrl,
                    AnalyticsKey.Param.RequestDuration.value to telemetry.duration.toString()
                )
            )
        }
    }

    /**
     * Origin and URL travel as two separate properties of one event.
     */
    override fun logDeepLink(origin: AnalyticsKey.DeepLinkOrigin, url: String) {
        Analytics.trackEvent(
            AnalyticsKey.Event.DeepLinkActivated.value,
            mapOf(
                AnalyticsKey.Param.DeepLinkOrigin.value to origin.value,
                AnalyticsKey.Param.DeepLinkUrl.value to url
            )
        )
    }
}
