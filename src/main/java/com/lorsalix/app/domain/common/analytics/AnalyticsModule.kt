/*
 * Registers Flurry and App Center recorders as Koin singletons bound to AnalyticsRecorder.
 */
package com.lorsalix.app.domain.common.analytics

import org.koin.dsl.bind
import org.koin.dsl.module

val analyticsModule =
    module {
        single {FlurryAnalytics()} bind AnalyticsRecorder::class
        single {AppCenterAnalytics()} bind AnalyticsRecorder::class
    }
