/*
 * Common contract for analytics backends: init receives the Application, and the other methods log
 * user identity, page views, errors, notifications, network requests and deep links.
 */
package com.lorsalix.app.domain.common.analytics

import android.app.Application

interface AnalyticsRecorder {
    fun init(app: Application)
    fun setUserId(userId: String)
    fun logPageView(page: AnalyticsKey.Page)
    fun logError(error: Throwable)
    fun logMountainNotification(trail: String)
    fun logSurveyNotification(response: AnalyticsKey.SurveyNotificationResponse)
    fun logNetwork(telemetry: AnalyticsNetworkRequestTelemetry)
    fun logDeepLink(origin: AnalyticsKey.DeepLinkOrigin, url: String)
}
