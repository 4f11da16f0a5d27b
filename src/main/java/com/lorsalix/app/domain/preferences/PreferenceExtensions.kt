/*
 * Typed suspend accessors on PreferencesLocalDataStore, each getter and setter pair sharing one
 * PreferencesLocalDataStoreKey. Getters turn a null read into a default. The tracking-session
 * setters take null and then clear the key instead of writing. Enums are stored by key string or
 * id, and UUIDs and date-times as their toString text.
 */
package com.lorsalix.app.domain.preferences

import com.lorsalix.app.common.extensions.ifNull
import com.lorsalix.app.common.extensions.toAlphaNumLowercase
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.enums.SystemOfLength
import com.lorsalix.app.domain.common.enums.SystemOfTemperature
import java.time.LocalDateTime
import java.util.UUID

const val DEFAULT_TRACKING_NOTIFICATION_STATE = true

/**
 * Null means the key was never written, so notifications count as enabled.
 */
suspend fun PreferencesLocalDataStore.areTrackingNotificationsEnabled(): Boolean =
    readBoolean(PreferencesLocalDataStoreKey.TrackingNotificationsEnabledKey) ?: DEFAULT_TRACKING_NOTIFICATION_STATE

suspend fun PreferencesLocalDataStore.setTrackingNotificationsEnabled(enabled: Boolean) {
    writeBoolean(enabled, PreferencesLocalDataStoreKey.TrackingNotificationsEnabledKey)
}

/**
 * Any null from fromKey falls back to SystemOfTemperature.default. A value saved by the setter
 * reads back only if fromKey accepts what getKey returns.
 */
suspend fun PreferencesLocalDataStore.getSystemOfTemperature(): SystemOfTemperature =
    SystemOfTemperature.fromKey(
        readString(PreferencesLocalDataStoreKey.SystemOfTemperatureKey)
    ) ?: SystemOfTemperature.default

suspend fun PreferencesLocalDataStore.setSystemOfTemperature(system: SystemOfTemperature) {
    writeString(system.getKey(), PreferencesLocalDataStoreKey.SystemOfTemperatureKey)
}

/**
 * Stored under UnitOfLengthKey, not a key named after the system of length.
 */
suspend fun PreferencesLocalDataStore.getSystemOfLength(): SystemOfLength =
    SystemOfLength.fromKey(
        readString(PreferencesLocalDataStoreKey.UnitOfLengthKey)
    ) ?: SystemOfLength.default

suspend fun PreferencesLocalDataStore.setSystemOfLength(system: SystemOfLength) {
    writeString(system.getKey(), PreferencesLocalDataStoreKey.UnitOfLengthKey)
}

suspend fun PreferencesLocalDataStore.setOnboardingCompleted(completed: Boolean) {
    writeBoolean(completed, PreferencesLocalDataStoreKey.OnboardingCompletedV3Key)
}

/**
 * An unset key reads as not completed.
 */
suspend fun PreferencesLocalDataStore.getOnboardingCompleted(): Boolean =
    readBoolean(PreferencesLocalDataStoreKey.OnboardingCompletedV3Key) ?: false

// Tracking session preferences

suspend fun PreferencesLocalDataStore.getTrackingSessionId(): UUID? =
    readString(PreferencesLocalDataStoreKey.TrackingSessionId)?.let { UUID.fromString(it) }

/**
 * Null clears the key, so the getter returns null again. Otherwise the UUID's toString text is
 * stored, which UUID.fromString parses back.
 */
suspend fun PreferencesLocalDataStore.setTrackingSessionId(sessionId: UUID?) {
    if (sessionId == null) {
        clearString(PreferencesLocalDataStoreKey.TrackingSessionId)
    } else {
        writeString(sessionId.toString(), PreferencesLocalDataStoreKey.TrackingSessionId)
    }
}

/**
 * toString writes ISO-8601 text that LocalDateTime.parse reads back. A malformed stored string
 * makes parse throw DateTimeParseException rather than return null.
 */
suspend fun PreferencesLocalDataStore.getTrackingSessionStartDateTime(): LocalDateTime? =
    readString(PreferencesLocalDataStoreKey.TrackingSessionStartDateTime)?.let { LocalDateTime.parse(it) }

suspend fun PreferencesLocalDataStore.setTrackingSessionStartDateTime(startDateTime: LocalDateTime?) {
    if (startDateTime == null) {
        clearString(PreferencesLocalDataStoreKey.TrackingSessionStartDateTime)
    } else {
        writeString(startDateTime.toString(), PreferencesLocalDataStoreKey.TrackingSessionStartDateTime)
    }
}

/**
 * With no stored id the result is Mountain.Unknown. A stored id that matches no entry, e.g. 999,
 * falls to the entry whose toAlphaNumLowercase name equals Unknown's. An Exception is thrown only
 * if no entry matches that name.
 */
suspend fun PreferencesLocalDataStore.getTrackingSessionMountain(): Mountain =
    readInt(PreferencesLocalDataStoreKey.TrackingSessionMountainId)?.let {
        Mountain.values().firstOrNull { mountain -> mountain.id == it }
            ?.ifNull { null }
            ?: Mountain.values().find { value -> value.name.toAlphaNumLowercase() == Mountain.Unknown.name.toAlphaNumLowercase() }
            ?: throw Exception("Enum value does not exist. Add a default to avoid exception.")
    } ?: Mountain.Unknown

/**
 * Null clears the id, which the getter then reads as Mountain.Unknown.
 */
suspend fun PreferencesLocalDataStore.setTrackingSessionMountain(mountain: Mountain?) {
    if (mountain == null) {
        clearInt(PreferencesLocalDataStoreKey.TrackingSessionMountainId)
    } else {
        writeInt(mountain.id, PreferencesLocalDataStoreKey.TrackingSessionMountainId)
    }
}
