/*
 * Writes every analytics call to Timber under the tag "#analytics" instead of sending it to a
 * remote service. Each method first checks that at least one Timber tree is planted, so with none
 * the message is never built or logged. No state is kept and init does nothing beyond logging that
 * it ran.
 */
package com.lorsalix.app.domain.common.analytics

import android.app.Application
import timber.log.Timber

class DebugAnalytics : AnalyticsRecorder {
    companion object {
        /**
         * The tag is used with a leading "#", giving "#analytics".
         */
        const val TAG = "analytics"
    }

    override fun init(app: Application) {
        if (Timber.treeCount() > 0)
            Timber.tag("#$TAG").i("initialized")
    }

    override fun setUserId(userId: String) {
        if (Timber.treeCount() > 0)
            Timber.tag("#$TAG").i("userId $userId")
    }

    override fun logPageView(page: AnalyticsKey.Page) {
        if (Timber.treeCount() > 0)
            Timber.tag("#$TAG").i("pageView ${page.value}")
    }

    /**
     * Errors are logged at error level with the Throwable attached, so the tree can print the
     * stack trace; all other calls use info level.
     */
    override fun logError(error: Throwable) {
        if (Timber.treeCount() > 0)
            Timber.tag("#$TAG").e(error, "${error.message}")
    }

    override fun logMountainNotification(trail: String) {
        if (Timber.treeCount() > 0)
            Timber.tag("#$TAG").i("mountainNotification $trail")
    }

    override fun logSurveyNotification(response: AnalyticsKey.SurveyNotificationResponse) {
        if (Timber.treeCount() > 0)
            Timber.tag("#$TAG").i("surveyNotification ${response.value}")
    }

    /**
     * The data class's generated toString prints URL, duration and failure reason in one line,
     * whether or not the request failed.
     */
    override fun logNetwork(telemetry: AnalyticsNetworkRequestTelemetry) {
        if (Timber.treeCount() > 0)
            Timber.tag("#$TAG").i("network $telemetry")
    }

    /**
     * origin is printed with its toString rather than origin.value as the remote recorders send
     * it.
     */
    override fun logDeepLink(origin: AnalyticsKey.DeepLinkOrigin, url: String) {
        if (Timber.treeCount() > 0)
            Timber.tag("#$TAG").i("deepLink $origin $url")
    }
}
