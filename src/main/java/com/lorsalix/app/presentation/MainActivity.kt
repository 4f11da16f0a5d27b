/*
 * Hosts the app's single activity and sets up the toolbar, the bottom-navigation-driven nav
 * controller, connectivity monitoring, the tracking notification channel and, outside debug
 * builds, a secure window flag. Connectivity callbacks push booleans into a replaying shared flow.
 * A collector started in onCreate dedupes these values, stores isNetworkConnected, and then either
 * saves queued tracking data and clears the offline toolbar message, or shows that message and may
 * recreate the activity. Authentication state changes register or unregister geofencing. Screens
 * call the public helpers to set titles, toolbar messages, swipe-refresh and spinner state, and
 * showProgressSpinner and hideProgressSpinner are meant to be called in pairs because one saves
 * swipe-refresh state and the other restores it.
 */
package com.lorsalix.app.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorsalix.app.core.extension.isDebug
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.data.common.utils.AuthenticationState
import com.lorsalix.app.domain.checkout.InAppPaymentHelper
import com.lorsalix.app.presentation.branch.BranchLinkHandler
import com.lorsalix.app.presentation.checkout.checkout.InAppPaymentResult
import com.lorsalix.app.presentation.common.NotificationChannelId
import com.lorsalix.app.presentation.common.enums.NetworkConnectionType
import com.lorsalix.app.presentation.common.extensions.asSystemDefault
import com.lorsalix.app.presentation.common.extensions.getColorFromAttr
import com.lorsalix.app.presentation.common.extensions.getNetworkType
import com.lorsalix.app.presentation.common.extensions.isAndroidQOrLater
import com.lorsalix.app.presentation.common.extensions.toSlashedMonthDayYearWithTime
import com.lorsalix.app.presentation.common.helpers.createNotificationChannel
import com.lorsalix.app.presentation.common.views.BottomNavigationBarView
import com.lorsalix.app.presentation.common.views.toolbarMessage.ToolbarMessageTextView
import com.lorsalix.app.presentation.common.views.toolbarMessage.ToolbarMessageType
import com.lorsalix.app.presentation.geofence.GeofenceHelper
import com.lorsalix.app.presentation.tracking.TrackingViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.jraska.console.Console
import java.lang.ref.WeakReference
import java.time.ZonedDateTime
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class MainActivity : AppCompatActivity() {
    /**
     * Console visibility saved when full-screen console mode starts, so displayFullConsole(false)
     * can restore it; it is null whenever that mode is not active.
     */
    private var isConsoleVisible: Boolean? = null
    /**
     * Caller-supplied spinner shown instead of the page spinner; it is held weakly, and
     * hideProgressSpinner hides it only if it is still reachable.
     */
    private var spinnerView: WeakReference<View>? = null
    /**
     * Set true by setOnSwipeRefreshListener and false by initSwipeRefresh, captured by
     * showProgressSpinner and written back to the view by hideProgressSpinner.
     */
    private var isSwipeRefreshEnabled = false
    /**
     * lazy(NONE) does no synchronization, so the first access must not race across threads; the
     * same holds for the other NONE delegates.
     */
    internal val appAuth: AppAuthUtil by lazy(NONE) { getKoin().get() }
    /**
     * Looks up nav_host_fragment in the content view, so it must not be read before
     * setContentView.
     */
    private val navController: NavController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }
    private val trackingViewModel by lazy(NONE) { getViewModel<TrackingViewModel>() }
    private val branchLinkHandler by lazy(NONE) { getKoin().get<BranchLinkHandler>() }
    internal val geofence: GeofenceHelper by lazy(NONE) { getKoin().get() }
    /**
     * replay = 1 lets the collector started later in launchWhenStarted still receive a value
     * emitted earlier by setupNetwork; the lastUpdated collector also reads the replay cache.
     */
    internal val hasNetworkConnectivitySharedFlow = MutableSharedFlow<Boolean>(replay = 1)
    val hasNetworkConnectivityFlow: SharedFlow<Boolean> = hasNetworkConnectivitySharedFlow
    internal val lastUpdatedStateFlow = MutableStateFlow<ZonedDateTime?>(null)
    /**
     * Each assignment is mirrored into lastUpdatedStateFlow, whose collector redraws the offline
     * message with the new timestamp. The StateFlow ignores an assignment equal to the current
     * value.
     */
    var lastUpdated: ZonedDateTime? = null
        set(value) {
            field = value
            lastUpdatedStateFlow.value = value
        }
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Created on first use and then reused: shown when a refresh is attempted offline, hidden on
     * reconnect, dismissed in onDestroy.
     */
    private val noConnectionDialog by lazy {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.title_connection_unavailable)
            setMessage(R.string.message_connection_unavailable)
            setPositiveButton(R.string.label_ok, null)
        }.create()
    }
    /**
     * Written only by the deduplicated connectivity collector. It starts false, so a
     * pull-to-refresh before the first true value opens the no-connection dialog.
     */
    var isNetworkConnected = false
    /**
     * Assigned in setupNetwork; onDestroy checks isInitialized before unregistering it.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Receives only successful payment results forwarded by onActivityResult; stays null until
     * something assigns it.
     */
    var inAppPaymentResultHandler: InAppPaymentResult? = null

    override fun onStart() {
        super.onStart()
        // Passed weakly so the handler does not keep the activity alive.
        branchLinkHandler.onStart(WeakReference(this))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent readers see the newest launch data
        // instead of the original one.
        setIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag("#log").i("MainActivity created")
        // Applied before setContentView so the inflated layout uses this theme.
        setTheme(R.style.Theme_App)
        setContentView(R.layout.activity_main)

        // Order matters: setupNavigation binds the nav controller to the action bar that
        // setupActionBar installs. setupNetwork may emit at once, but the emission is dispatched
        // to Main, so it runs only after onCreate returns.
        setupActionBar()
        setupNavigation()
        setupNetwork()
        setupNotifications()

        setSecureFlag()

        // The block waits until the activity is STARTED. Its child coroutines belong to
        // lifecycleScope and are cancelled on destroy. The collectors begin only after
        // appAuth.initialize returns.
        lifecycleScope.launchWhenStarted {
            appAuth.initialize()
            launch {
                // distinctUntilChanged stops repeated equal states from registering or
                // unregistering the geofence again.
                appAuth.authenticatedFlow
                    .distinctUntilChanged()
                    .collect {
                        when (it) {
                            is AuthenticationState.Authenticated -> {
                                // The tracking flow and a weak activity reference are set before
                                // registerGeofence, so registration sees both.
                                geofence.apply {
                                    trackingFlow = trackingViewModel.trackingFlow
                                    activity = WeakReference(this@MainActivity)
                                    registerGeofence()
                                }
                            }
                            is AuthenticationState.Unauthenticated -> {
                                geofence.unregisterGeofence()
                            }
                            else -> Unit
                        }
                    }
            }

            launch {
                // Dedupes repeated values, for example a false from setupNetwork followed by a
                // false from onLost, so the offline handling runs once.
                hasNetworkConnectivitySharedFlow
                    .distinctUntilChanged()
                    .collect {
                        isNetworkConnected = it
                        handleNetworkConnectivity(it)
                    }
            }

            launch {
                // Redraws the offline message whenever lastUpdated changes. Before any
                // connectivity value exists the replay cache is empty, lastOrNull() gives null
                // rather than false, and nothing is added.
                lastUpdatedStateFlow.collect {
                    if (!isNetworkConnected &&
                        hasNetworkConnectivitySharedFlow.replayCache.lastOrNull() == false
                    ) addNoConnectivityToolbarMessage()
                }
            }
        }
    }

    /**
     * Menu item ids that match nav destinations navigate there; other items fall through to
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            // Debug only. Volume down toggles the docked console, and returning true marks the
            // key-up as handled.
            isDebug() && keyCode == KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // toggle console visibility while it is not shown full screen
                val console: Console? = findViewById(R.id.dev_console)
                if (console != null) {
                    val percentHeight =
                        (console.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight
                    // A percent height of 1f means displayFullConsole(true) is in effect; the
                    // docked height is 0.15f, so toggling happens only while docked.
                    if (percentHeight < 1f) {
                        console.isVisible = !console.isVisible
                    }
                }
                true
            }
            isDebug() && keyCode == KeyEvent.KEYCODE_VOLUME_UP -> {
                // open or close the console screen
                if (navController.currentDestination?.id == R.id.fragment_console) {
                    navController.popBackStack()
                } else {
                    navController.navigate(R.id.action_global_console)
                }
                true
            }
            else -> super.onKeyUp(keyCode, event)
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    private fun setupNavigation() {
        // The first child of the bottom bar is cast to ViewGroup, and each of its children's ids
        // is treated as a top-level destination. These ids must match nav graph destination ids,
        // or the up arrow appears on those screens.
        val topLevelDestination = mutableSetOf<Int>()
        val bottomNav = findViewById<BottomNavigationBarView>(R.id.bottom_navigation)
        (bottomNav.getChildAt(0) as ViewGroup).children.forEach {
            topLevelDestination.add(it.id)
        }

        // There is no drawer. The fallback listener returns false, so navigateUp with nothing to
        // pop falls through to super.onSupportNavigateUp.
        val config = AppBarConfiguration.Builder(topLevelDestination)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }.build()
        setupActionBarWithNavController(navController, config)
        bottomNav.setupWithNavController(navController)
    }

    internal fun addNoConnectivityToolbarMessage() {
        // Without a last update time only the plain message is shown. Otherwise the time is
        // converted to the system zone and formatted as month/day/year with time.
        val message = if (lastUpdated == null) {
            getString(R.string.message_no_connection)
        } else {
            getString(
                R.string.message_no_connection_last_update,
                lastUpdated!!.asSystemDefault().toSlashedMonthDayYearWithTime
            )
        }
        // Uses TAG_NO_CONNECTION_MESSAGE, which is the tag handleNetworkConnectivity clears on
        // reconnect.
        addToolbarMessage(TAG_NO_CONNECTION_MESSAGE, message, ToolbarMessageType.Error)
    }

    fun addToolbarMessage(tag: String, toolbarMessage: String, state: ToolbarMessageType) {
        // Posted to the UI thread so callers on background threads can use it.
        runOnUiThread {
            findViewById<ToolbarMessageTextView>(R.id.toolbar_message).addMessage(
                tag,
                toolbarMessage,
                state
            )
        }
    }

    fun clearToolbarMessage(tag: String) {
        // Unlike addToolbarMessage, this runs on the calling thread, so it must be called on the
        // main thread.
        findViewById<ToolbarMessageTextView>(R.id.toolbar_message).clearMessage(tag)
    }

    fun setTitle(title: String) {
        runOnUiThread {
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.setTitle(title)
        }
    }

    fun displayFullConsole(isFullConsole: Boolean) {
        if (isDebug()) {
            runOnUiThread {
                // Full-screen mode hides the swipe-refresh content so the console fills the
                // screen.
                val swipeRefresh: SwipeRefreshLayout? = findViewById(R.id.swipe_refresh_layout)
                if (swipeRefresh != null) {
                    swipeRefresh.isVisible = isFullConsole.not()
                }

                val console: Console? =
                    findViewById(R.id.dev_console)
                if (console != null) {
                    if (isFullConsole) {
                        // Saves the visibility from before forcing the console visible.
                        isConsoleVisible = console.isVisible
                        console.isVisible = true
                    } else {
                        // Restores only when a value was saved, so calling this twice with false
                        // does not overwrite the console's current state.
                        if (isConsoleVisible != null) {
                            console.isVisible = isConsoleVisible!!
                        }
                        isConsoleVisible = null
                    }
                    // 1.0f fills the constrained height and 0.15f docks the console; reassigning
                    // layoutParams triggers a new layout.
                    console.layoutParams = (console.layoutParams as ConstraintLayout.LayoutParams)
                        .let {
                            if (isFullConsole) {
                                it.apply {
                                    matchConstraintPercentHeight = 1.0f
                                }
                            } else {
                                it.apply {
                                    matchConstraintPercentHeight = 0.15f
                                }
                            }
                        }
                }
            }
        } else {
            // In non-debug builds the console is always hidden, whatever the argument.
            runOnUiThread {
                val console: Console? = findViewById(R.id.dev_console)
                if (console != null) {
                    console.isVisible = false
                }
            }
        }
    }

    internal fun emitNetworkConnectivity(isConnected: Boolean) {
        // Launched on Main outside lifecycleScope, so emissions from connectivity callbacks are
        // queued onto the main thread in the order they were posted.
        GlobalScope.launch(Dispatchers.Main) {
            hasNetworkConnectivitySharedFlow.emit(isConnected)
        }
    }

    /**
     * A null value maps to Unknown. Wi-Fi is tested before cellular, so a network reporting both
     * transports maps to WiFi.
     */
    fun getType(networkCapabilities: NetworkCapabilities?): String {
        return when {
            networkCapabilities == null -> NetworkConnectionType.Unknown.value
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                NetworkConnectionType.WiFi.value
            }
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                NetworkConnectionType.Cellular.value
            }
            else -> NetworkConnectionType.Unknown.value
        }
    }

    /**
     * This local shadows the field, which is assigned only after the callback has been registered.
     */
    private fun setupNetwork() {
        val connectivityManager = applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // Matches Wi-Fi or cellular networks that have internet capability.
        val networkRequest = NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }.build()

        // With no active network at startup, the current state is emitted as false right away.
        if (connectivityManager.activeNetwork == null) {
            Timber.tag("#$TAG_NETWORK").i("Network disconnected")
            emitNetworkConnectivity(false)
        }

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Only the active network counts: a cellular network appearing while Wi-Fi is
                // active emits nothing.
                if (connectivityManager.activeNetwork == network) {
                    val networkConnectionType = connectivityManager.getNetworkType(
                        connectivityManager.activeNetwork
                    )
                    Timber.tag("#$TAG_NETWORK").i("Network connected via ${networkConnectionType.value}")
                    emitNetworkConnectivity(true)
                }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                Timber.tag("#$TAG_NETWORK").i("Network unavailable")
                emitNetworkConnectivity(false)
            }

            // counts as disconnected when the lost network was the active one or none is left
            override fun onLost(network: Network) {
                super.onLost(network)
                if (connectivityManager.activeNetwork == network
                    || connectivityManager.activeNetwork == null
                ) {
                    Timber.tag("#$TAG_NETWORK").i("Network disconnected")
                    emitNetworkConnectivity(false)
                }
            }
        }.also {
            connectivityManager.registerNetworkCallback(
                networkRequest,
                it
            )
            this.connectivityManager = connectivityManager
        }
    }

    private fun setupNotifications() {
        val channelName = getString(R.string.notification_channel_ski_tracking)
        createNotificationChannel(NotificationChannelId.TRACKING, channelName)
    }

    private fun setSecureFlag() {
        // do not allow screenshots outside debug builds
        if (!isDebug()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    internal fun handleNetworkConnectivity(isConnected: Boolean) {
        if (isConnected) {
            // The connected branch saves queued tracking data first, then hides the dialog and
            // clears the offline message on the UI thread.
            trackingViewModel.saveQueuedData()
            runOnUiThread {
                noConnectionDialog.hide()
                findViewById<ToolbarMessageTextView>(R.id.toolbar_message)
                    .clearMessage(TAG_NO_CONNECTION_MESSAGE)
            }
        } else if (!isConnected) {
            runOnUiThread { addNoConnectivityToolbarMessage() }
            // When disconnection is reported but the system still lists an active network, the
            // activity is recreated.
            if (connectivityManager.activeNetwork != null) {
                runOnUiThread { recreate() }
            }
        }
    }

    /**
     * Turns off pull-to-refresh and its saved state, so a later hideProgressSpinner does not turn
     * it back on.
     */
    fun initSwipeRefresh() {
        findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)?.apply {
            isEnabled = false
        }
        isSwipeRefreshEnabled = false
    }

    fun setOnSwipeRefreshListener(onRefresh: () -> Unit) {
        val swipeRefresh = findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)
        // Spinner colors come from theme attributes, and isRefreshing is reset so the indicator
        // starts hidden.
        swipeRefresh?.apply {
            context?.apply {
                setColorSchemeColors(getColorFromAttr(R.attr.colorOnProgressBackground))
                setProgressBackgroundColorSchemeColor(getColorFromAttr(R.attr.colorProgressBackground))
            }
            isSwipeRefreshEnabled = true
            isEnabled = true
            isRefreshing = false
            // When offline, onRefresh is not called; the dialog is shown and all spinners are
            // hidden instead.
            setOnRefreshListener {
                if (isNetworkConnected) {
                    onRefresh()
                } else {
                    noConnectionDialog.show()
                    hideProgressSpinner()
                }
            }
        }
    }

    fun showProgressSpinner(spinnerView: WeakReference<View>? = null) {
        // Does nothing while swipe-refresh is already refreshing. Calling it twice before
        // hideProgressSpinner makes the second call save the disabled state left by the first.
        if (!isRefreshing()) {
            isSwipeRefreshEnabled = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                .isEnabled

            findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)?.apply {
                isEnabled = false
            }

            this.spinnerView = spinnerView
            spinnerView?.get()?.isVisible = true
            // The page spinner is shown only when no custom spinner view is given; bringToFront
            // draws it above its siblings.
            findViewById<ProgressBar?>(R.id.page_spinner)?.isVisible = spinnerView == null
            findViewById<ProgressBar?>(R.id.page_spinner)?.bringToFront()
        }
    }

    fun hideProgressSpinner() {
        spinnerView?.get()?.isVisible = false
        findViewById<ProgressBar?>(R.id.page_spinner)?.isVisible = false
        // Stops the refresh indicator and puts back the enabled state saved by showProgressSpinner
        // or set by the refresh setup methods.
        findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)?.apply {
            isRefreshing = false
            isEnabled = isSwipeRefreshEnabled
        }
    }

    /**
     * The app bar stays visible while either the toolbar or the toolbar message is visible;
     * toolbarMessageIsVisible applies the same rule.
     */
    fun toolbarIsVisible(isVisible: Boolean) {
        findViewById<MaterialToolbar>(R.id.toolbar).isVisible = isVisible
        findViewById<AppBarLayout>(R.id.appbar_layout).isVisible = isVisible ||
            findViewById<ToolbarMessageTextView>(R.id.toolbar_message).isVisible
    }

    fun toolbarMessageIsVisible(isVisible: Boolean) {
        findViewById<ToolbarMessageTextView>(R.id.toolbar_message).isVisible = isVisible
        findViewById<AppBarLayout>(R.id.appbar_layout).isVisible = isVisible ||
            findViewById<MaterialToolbar>(R.id.toolbar).isVisible
    }

    /**
     * Takes a WindowManager.LayoutParams soft-input mode value.
     */
    fun setSoftInputMode(mode: Int) = window.setSoftInputMode(mode)

    /**
     * The dev console docked in the activity layout (shown full screen by the console screen).
     */
    fun getConsole(): Console = findViewById(R.id.dev_console)

    fun isRefreshing(): Boolean {
        // Reports only the swipe-refresh indicator, not the page spinner.
        return findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing
    }

    fun isPageSpinnerRefreshing(): Boolean {
        // Checks only the page spinner, not a custom spinner view.
        return findViewById<ProgressBar>(R.id.page_spinner).visibility == View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog window from outliving the activity.
        noConnectionDialog.dismiss()
        // Unregisters only when both lateinit fields were set, for example not when setupNetwork
        // never completed.
        if (::connectivityManager.isInitialized && ::networkCallback.isInitialized) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * Background location is a separate permission from Android Q on; on earlier versions
     * foreground approval alone is enough.
     */
    private fun foregroundAndBackgroundLocationPermissionApproved():
        Boolean {
        val foregroundLocationApproved = (
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            )
        val backgroundPermissionApproved =
            if (isAndroidQOrLater) {
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }
        return foregroundLocationApproved && backgroundPermissionApproved
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the payment request code with RESULT_OK reaches the handler; cancelled or failed results
        // are not forwarded.
        if (requestCode == InAppPaymentHelper.LOAD_PAYMENT_DATA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            inAppPaymentResultHandler?.handlePaymentResult(data)
        }
    }

    companion object {
        /**
         * The same tag is used to add and clear the offline toolbar message; TAG_NETWORK becomes
         * the log tag "#network".
         */
        const val TAG_NO_CONNECTION_MESSAGE = "noNetworkMessage"
        const val TAG_NETWORK = "network"
    }

    fun handleBranchPostAuthenticationLink() {
        // Delegates to the Branch link handler.
        branchLinkHandler.handlePostAuthenticationLink()
    }
}
