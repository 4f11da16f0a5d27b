package com.lorsalix.app.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.lorsalix.stubs.BackendServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.stopKoin
import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.data.common.network.interceptors.AuthorizationInterceptor
import okhttp3.OkHttpClient

/**
 * The host's part of a run, and no more: a device with a browser, the user's hands and the local
 * replacement server, around the real App and the launcher activity of the manifest. App and its
 * Koin graph are the program's own; this only starts them, acts as a user would and reads the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class StartRun {

    companion object {
        lateinit var server: BackendServer

        /**
         * Before App starts: a fresh server runs, and the app's settings point at it. The app reads
         * them once per JVM, so every test class's server takes the first one's port.
         */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer(System.getProperty("lorsalix.baseUrl")?.let { URL(it).port } ?: 0).start()
            System.setProperty("lorsalix.baseUrl", server.baseUrl)
            System.setProperty("lorsalix.oauthUrl", server.baseUrl + "identity")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * App starts Koin's global context; the next test's App starts it again. The process ends with the app:
     * the top-level network clients' interceptors look up the next app's token store afresh.
     */
    @After
    fun stopApp() {
        stopKoin()
        val delegate = AuthorizationInterceptor::class.java.getDeclaredField("tokenRepository\$delegate").apply { isAccessible = true }
        (tokenAuthNetworkClient.callFactory() as OkHttpClient).interceptors.filterIsInstance<AuthorizationInterceptor>()
            .forEach { delegate.set(it, delegate.get(AuthorizationInterceptor(false))) }
    }

    val app: Application get() = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    val activity: Activity get() = controllers.last().get()
    private var shot = 0

    /** The device's media store: it takes each insert and holds the row and the image written to it. */
    class Photos : ContentProvider() {
        val images = mutableMapOf<Uri, Pair<ContentValues, File>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, images.size + 1L).also { images[it] = ContentValues(values) to File.createTempFile("image", null) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(images.getValue(uri).second, ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) =
            images[uri]?.first?.putAll(values)?.let { 1 } ?: 0
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = images[uri]?.first?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
    }

    lateinit var photos: Photos

    @Before
    fun setUpMediaStore() {
        photos = Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
    }

    /** Starts the launcher activity as the home screen does, on a device whose user allowed location and notifications. */
    fun launch(intent: Intent? = null) {
        installBrowser()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        intent?.component = launcher.component
        open(intent ?: launcher)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
        // The system reports the device's network to the callbacks the app registered.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        settle()
        return activity
    }

    /** Lets the main thread and the app's background work run: about [millis] of clock time. */
    fun settle(millis: Long = 1500) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        looper.idle()
    }

    /** The windows on screen, bottom first: the activity, then dialogs, sheets and pop-ups. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown }
    }

    private fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    private fun describe(view: View): String? = when {
        !view.isShown -> null
        view is EditText -> if (view.text.isNullOrEmpty()) "[${view.hint ?: ""}]" else "[${view.text}]"
        view is CompoundButton -> "${if (view.isChecked) "[x]" else "[ ]"} ${view.text}"
        view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }
        else -> null
    }

    /** The visible texts of the top window (and of the ones under it when [everyWindow]). */
    fun screenTexts(everyWindow: Boolean = false): List<String> {
        val shown = windows().let { if (everyWindow) it else it.takeLast(1) }
        return shown.flatMap { root -> all(root).mapNotNull { describe(it) }.toList() } +
            listOfNotNull(ShadowToast.getTextOfLatestToast()?.let { "toast: $it" })
    }

    /** The title the toolbar shows. */
    fun title() = activity.findViewById<Toolbar>(com.lorsalix.app.presentation.R.id.toolbar).title?.toString()

    /** Prints the screen's visible texts and writes it as target/start/NN-[name].png. */
    fun show(name: String) {
        val roots = windows()
        val base = roots.first()
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { root ->
            canvas.save()
            canvas.translate(((base.width - root.width) / 2).toFloat(), ((base.height - root.height) / 2).toFloat().takeIf { root != base } ?: 0f)
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start/%02d-%s.png".format(++shot, name.replace(Regex("[^A-Za-z0-9]+"), "_").take(40)))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name  (${file.path})")
        screenTexts(everyWindow = false).forEach { println("   $it") }
    }

    private fun find(target: String): View? {
        val byId = target.startsWith("#")
        val id = if (byId) app.resources.getIdentifier(target.drop(1), "id", app.packageName) else 0
        return windows().asReversed().asSequence().flatMap { all(it) }.firstOrNull { view ->
            view.isShown && if (byId) view.id == id else
                (view as? TextView)?.text?.toString()?.trim()?.equals(target, true) == true ||
                    (view as? EditText)?.hint?.toString()?.trim()?.equals(target, true) == true ||
                    view.contentDescription?.toString()?.equals(target, true) == true
        }
    }

    /** Taps the view that shows [target] (its text, hint or description, or #id), or a toolbar menu item of that title. */
    fun tap(target: String) {
        val view = find(target)
        if (view != null) {
            // A row of a list (a menu's, a spinner's) with nothing tappable in it is picked through its list, as a touch would.
            val chain = generateSequence(view) { it.parent as? View }.toList()
            val row = chain.indexOfFirst { it.parent is AdapterView<*> }
            val clickable = chain.indexOfFirst { it.isClickable && it.isEnabled }
            if (row >= 0 && (clickable < 0 || clickable > row)) (chain[row + 1] as AdapterView<*>).apply {
                getPositionForView(chain[row]).let { performItemClick(chain[row], it, getItemIdAtPosition(it)) }
            } else chain.getOrNull(clickable)?.performClick() ?: error("'$target' is shown but can't be tapped")
        } else {
            val toolbar = windows().flatMap { all(it).filterIsInstance<Toolbar>().toList() }.firstOrNull { it.isShown }
            val item = toolbar?.menu?.let { menu -> (0 until menu.size()).map { menu.getItem(it) } }
                ?.firstOrNull { it.title?.toString().equals(target, true) } ?: error("nothing shows '$target'")
            toolbar.menu.performIdentifierAction(item.itemId, 0)
        }
        settle()
    }

    /** Long-presses the view that shows [target]. */
    fun press(target: String) {
        generateSequence(find(target) ?: error("nothing shows '$target'")) { it.parent as? View }.firstOrNull { it.isLongClickable }?.performLongClick()
            ?: error("'$target' can't be long-pressed")
        settle()
    }

    /** Types [text] into the field that shows [target] (its hint or #id). */
    fun type(target: String, text: String) {
        val field = find(target)?.let { v -> v as? EditText ?: (v as? ViewGroup)?.let { g -> all(g).filterIsInstance<EditText>().firstOrNull() } }
        (field as? EditText ?: error("no field '$target'")).apply { requestFocus(); setText(text) }
        settle()
    }

    /** Scrolls the first scrolling list of the top window by a screen, down or up. */
    fun scroll(down: Boolean = true) {
        val view = windows().last().let { all(it) }.firstOrNull { it.isShown && (it is RecyclerView || it is ScrollView || it is NestedScrollView) }
            ?: error("nothing scrolls")
        view.scrollBy(0, if (down) view.height else -view.height)
        settle()
    }

    /** The user leaves the app and the system ends its activity. */
    fun close() {
        controllers.removeAt(controllers.size - 1).pause().stop().destroy()
        settle()
    }

    /** The system re-creates the activity, as on a rotation, from its saved state. */
    fun recreate() {
        controllers.last().recreate()
        settle()
    }

    /** Swipes the first pager of the top window to its next (left) or previous (right) page. */
    fun swipe(left: Boolean = true) {
        val pager = windows().last().let { all(it) }.filterIsInstance<ViewPager2>().firstOrNull { it.isShown } ?: error("no pager")
        pager.currentItem += if (left) 1 else -1
        settle()
    }

    /** Pulls the screen down to refresh, as the user's swipe would. */
    fun refresh() {
        val layout = windows().last().let { all(it) }.filterIsInstance<SwipeRefreshLayout>().firstOrNull { it.isShown && it.isEnabled }
            ?: error("nothing refreshes")
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        layout.isRefreshing = true
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
    }

    /** The system back key, to the top window. */
    fun back() = key("BACK")

    /** Presses and releases the device's key [name] (KeyEvent's KEYCODE_ name without KEYCODE_) on the top window. */
    fun key(name: String) {
        val top = windows().last()
        val code = KeyEvent.keyCodeFromString("KEYCODE_$name").takeIf { it != KeyEvent.KEYCODE_UNKNOWN } ?: error("no key '$name'")
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        settle()
    }

    /** The device's GPS and network fix moves to [latitude], [longitude] at [altitude] metres. */
    fun location(latitude: Double, longitude: Double, altitude: Double = 3000.0) {
        val manager = app.getSystemService(LocationManager::class.java)
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
            shadowOf(manager).setProviderEnabled(provider, true)
            shadowOf(manager).simulateLocation(Location(provider).apply {
                this.latitude = latitude; this.longitude = longitude; this.altitude = altitude; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
            })
        }
        settle()
    }

    /** An intent the device would deliver: a link opened from elsewhere, or a broadcast. */
    fun deliver(intent: Intent) {
        if (intent.data != null && intent.action == Intent.ACTION_VIEW) {
            intent.setPackage(app.packageName)
            val resolved = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: error("nothing opens ${intent.data}")
            intent.component = ComponentName(resolved.packageName, resolved.name)
            val running = controllers.lastOrNull()?.takeIf { it.get().javaClass.name == resolved.name && !it.get().isFinishing }
            if (running != null) running.newIntent(intent).resume() else open(intent)
        } else {
            app.sendBroadcast(intent)
        }
        settle()
    }

    /**
     * Plays the browser for AppAuth: takes the sign-in request the app started, opens it at the
     * sign-in stand-in as [username], and hands the redirect back to the app.
     */
    fun signIn(username: String) = playBrowser("&login_hint=$username")

    /** Plays the browser for the AppAuth request the app started (sign-in or end-session), [query] added to its URL. */
    fun playBrowser(query: String = "") {
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("the app started no AppAuth request")
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request.intent).setup()
        val browser = shadowOf(management.get()).nextStartedActivity ?: error("AppAuth opened no browser")
        val connection = URL("${browser.data}$query").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = connection.getHeaderField("Location") ?: error("the sign-in stand-in did not redirect: ${connection.responseCode}")
        management.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(app, Uri.parse(redirect))).resume()
        val result = shadowOf(management.get())
        // The finished AppAuth activity leaves the screen, as Android removes a finished activity's window.
        management.pause().stop().destroy()
        shadowOf(activity).receiveResult(request.intent, result.resultCode, result.resultIntent)
        settle(3000)
    }

    /** A browser on the device, as AppAuth looks for one (an http/https VIEW handler with a signature). */
    fun installBrowser() {
        val component = ComponentName("org.example.browser", "org.example.browser.Main")
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = component.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature("00"))
        })
        packages.addActivityIfNotPresent(component)
        packages.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http"); addDataScheme("https")
        })
    }

    /** Runs one step of the start command's language (see README). */
    fun step(step: String) {
        val (verb, argument) = (step.split(':', limit = 2) + "").let { it[0].trim() to it[1].trim() }
        when (verb) {
            "tap" -> tap(argument)
            "press" -> press(argument)
            "type" -> argument.split('=', limit = 2).let { type(it[0], it[1]) }
            "scroll" -> scroll(argument != "up")
            "swipe" -> swipe(argument != "right")
            "refresh" -> refresh()
            "back" -> back()
            "key" -> key(argument)
            "wait" -> settle(argument.toLongOrNull() ?: 3000)
            "location" -> argument.split(',').map { it.trim().toDouble() }.let { location(it[0], it[1], it.getOrElse(2) { 3000.0 }) }
            "link" -> deliver(Intent(Intent.ACTION_VIEW, Uri.parse(argument)))
            "broadcast" -> deliver(Intent(argument))
            "signin" -> signIn(argument)
            else -> error("unknown step '$step'")
        }
    }
}
