/*
 * Boots the process: sets up logging, starts Koin with the presentation, domain and data modules,
 * then initializes tracking, Branch, the cache and analytics. The four injected fields resolve
 * lazily from Koin, so every use of them must come after initKoin, which is why it runs before
 * initSkiLynx and cache.init. After setup the class observes the process lifecycle, triggering a
 * Launch prefetch once at creation and an Appearance prefetch on each return to the foreground.
 */
package com.lorsalix.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.lorsalix.app.core.extension.Log
import com.lorsalix.app.core.extension.isDebug
import com.lorsalix.app.core.extension.isDevDebug
import com.lorsalix.app.data.common.utils.CacheUtil
import com.lorsalix.app.data.dataModules
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.helpers.ReviewsHelper
import com.lorsalix.app.domain.domainModules
import com.lorsalix.app.domain.prefetch.PrefetchManager
import com.lorsalix.app.domain.prefetch.PrefetchableEvent
import com.lorsalix.app.presentation.common.helpers.TrackingHelper
import com.lorsalix.app.presentation.presentationModules
import io.branch.referral.Branch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.inject
import org.koin.core.logger.Level
import timber.log.Timber

class App : Application(), KoinComponent, DefaultLifecycleObserver {

    /**
     * Lazy delegates; resolving one before startKoin has run would find no Koin context.
     */
    private val cache by inject<CacheUtil>()
    private val reviewsHelper by inject<ReviewsHelper>()
    private val trackingHelper by inject<TrackingHelper>()
    private val prefetchManager by inject<PrefetchManager>()

    override fun onCreate() {
        super<Application>.onCreate()

        initLogger()
        initKoin()
        initSkiLynx()
        initBranch()

        cache.init(this)
        Analytics.init(this)

        // Dev-debug builds follow the system theme; all other builds are forced to light mode.
        AppCompatDelegate.setDefaultNightMode(
            if (isDevDebug()) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else AppCompatDelegate.MODE_NIGHT_NO
        )

        MainScope().launch {
            // Runs on the main dispatcher; the Launch prefetch starts only after trackAppLaunch
            // returns.
            reviewsHelper.trackAppLaunch()
            prefetchManager.prefetch(PrefetchableEvent.Launch)
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun initLogger() {
        if (isDebug()) {
            Log.init()
            // Logs only when at least one Timber tree is planted.
            if (Timber.treeCount() > 0) {
                Timber.tag("#log").i("Application created")
            }
        }
    }

    private fun initKoin() {
        startKoin {
            // use Android logger
            androidLogger(Level.ERROR)
            // use the Android context given there
            androidContext(this@App)
            modules(
                presentationModules +
                    domainModules +
                    dataModules
            )
        }
    }

    private fun initSkiLynx() {
        trackingHelper.initialize(this)
    }

    private fun initBranch() {
        if (isDebug()) {
            Branch.enableLogging()
        }
        Branch.getAutoInstance(applicationContext, "BRANCH_KEY_PLACEHOLDER")
    }

    /**
     * Called on each process-wide move to the foreground, not per activity, because the observer
     * is on ProcessLifecycleOwner.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        MainScope().launch {
            prefetchManager.prefetch(PrefetchableEvent.Appearance)
        }
    }
}
