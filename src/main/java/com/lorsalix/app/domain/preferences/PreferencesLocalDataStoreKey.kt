/*
 * Gives each preference a fixed string in value. Entry names and strings don't always match:
 * SystemOfTemperatureKey holds "UnitOfTemperatureKey". So go by value, not the entry name, when
 * relating a key to what it holds.
 */
package com.lorsalix.app.domain.preferences

enum class PreferencesLocalDataStoreKey(val value: String) {
    IsInAppPaymentDefaultKey("isInAppPaymentDefault"),
    TrackingNotificationsEnabledKey("AreTrackingNotificationsEnabled"),
    SystemOfTemperatureKey("UnitOfTemperatureKey"),
    UnitOfLengthKey("UnitOfLengthKey"),
    OnboardingCompletedV3Key("OnboardingCompletedV#Key"),
    TrackingSessionId("trackingSessionId"),
    TrackingSessionStartDateTime("trackingSessionStartDateTime"),
    TrackingSessionMountainId("trackingSessionMountainId"),
    AppReviewAppLaunchCountKey("AppReviewAppLaunchCount"),
    AppReviewLastShownVersionKey("AppReviewLastShownVersion")
}
