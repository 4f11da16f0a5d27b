/*
 * Counts app launches in persistent preferences and decides when to ask for an app review, based
 * on that count and the version the prompt was last shown for. trackAppLaunch must run on every
 * launch for the count to advance. shouldShowReviewDialog stores the current version whenever it
 * returns true, which limits the prompt to once per version.
 */
package com.lorsalix.app.domain.common.helpers

import android.content.Context
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStoreKey
import timber.log.Timber

class ReviewsHelper(private val preferencesLocalDataStore: PreferencesLocalDataStore) {

    companion object {
        private const val TAG = "ReviewsHelper"
    }

    suspend fun trackAppLaunch() {
        // A missing count reads as 0, so the first launch stores 1.
        val launchCount = preferencesLocalDataStore.readInt(PreferencesLocalDataStoreKey.AppReviewAppLaunchCountKey) ?: 0
        preferencesLocalDataStore.writeInt(launchCount + 1, PreferencesLocalDataStoreKey.AppReviewAppLaunchCountKey)
    }

    suspend fun shouldShowReviewDialog(context: Context): Boolean {
        val launchCount = preferencesLocalDataStore.readInt(PreferencesLocalDataStoreKey.AppReviewAppLaunchCountKey) ?: 0
        val lastShownVersion = preferencesLocalDataStore.readString(PreferencesLocalDataStoreKey.AppReviewLastShownVersionKey) ?: ""
        val currentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName

        if (Timber.treeCount() > 0) Timber.tag("#$TAG").i("App launches: $launchCount, current version: $currentVersion, last shown on version: $lastShownVersion")

        // Ask on every fifth launch, at most once per app version
        if (launchCount > 0 && launchCount % 5 == 0 && lastShownVersion != currentVersion) {
            // The version is saved before returning, so a later multiple of five on the same
            // version returns false: shown at launch 5, skipped at launch 10.
            preferencesLocalDataStore.writeString(currentVersion, PreferencesLocalDataStoreKey.AppReviewLastShownVersionKey)
            if (Timber.treeCount() > 0) Timber.tag("#$TAG").i("Showing dialog")
            return true
        }

        return false
    }

}
