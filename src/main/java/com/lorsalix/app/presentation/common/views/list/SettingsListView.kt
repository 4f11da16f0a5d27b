/*
 * Shows the Settings menu, whose items depend on the authentication state emitted by a
 * SettingsViewModel found through the view tree. While the view is attached, a coroutine in the
 * view-tree lifecycle scope collects the view model's settings list state. handleState swaps the
 * adapter's items between prebuilt authenticated, unauthenticated and empty lists. The job is
 * replaced on each attach and cancelled on detach, so at most one collector runs at a time.
 */
package com.lorsalix.app.presentation.common.views.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.core.extension.isDebug
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.views.HorizontalListViewAdapter
import com.lorsalix.app.presentation.settings.SettingsListViewState
import com.lorsalix.app.presentation.settings.SettingsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import org.koin.core.KoinComponent

class SettingsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Lazy caches its first result even when that result is null, so reading this before the view
     * has a ViewModelStoreOwner would leave it null for the life of the view.
     */
    private val settingsViewModel: SettingsViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.run {
            ViewModelProvider(this).get(SettingsViewModel::class.java)
        }
    }
    private val adapter = HorizontalListViewAdapter()

    private val debugTools = ListItem.Nav(
        title = context.getString(R.string.debug_tools),
        action = R.id.action_global_console
    )
    private val communications =
        ListItem.Nav(
            title = context.getString(R.string.communications),
            action = R.id.action_communication
        )
    private val tempAndUnits =
        ListItem.Nav(
            title = context.getString(R.string.temp_and_units),
            action = R.id.action_temp_and_units
        )
    private val about = ListItem.Nav(
        title = context.getString(R.string.about),
        action = R.id.action_about
    )
    /**
     * The logout click is forwarded to the view model and does nothing if no view model was found.
     */
    private val logout = ListItem.NavButton(
        title = context.getString(R.string.logout),
        onClick = { settingsViewModel?.onLogoutClicked() },
        textColor = R.color.red_500
    )
    /**
     * isDebug() is checked only once, at construction, and only then is the debug tools entry put
     * first, giving 5 items instead of 4.
     */
    private val authList = if (isDebug()) {
        listOf(
            debugTools,
            communications,
            tempAndUnits,
            about,
            logout
        )
    } else {
        listOf(
            communications,
            tempAndUnits,
            about,
            logout
        )
    }
    /**
     * Signed-out users see just 2 entries, and they reuse the same item instances as the signed-in
     * list.
     */
    private val unauthList = listOf(
        tempAndUnits,
        about
    )

    init {
        inflate(context, R.layout.layout_horizontal_list, this)
        setup(findViewById(R.id.list_horizontal))
    }

    /**
     * Looked up on every access, so it is null whenever no lifecycle owner is reachable in the
     * view tree.
     */
    private val lifecycleScope: LifecycleCoroutineScope?
        get() = findViewTreeLifecycleOwner()?.lifecycleScope

    private var stateJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling any earlier job first keeps repeated attaches from stacking up parallel
        // collectors.
        stateJob?.cancel()
        stateJob = handleAuthenticatedState()
    }

    override fun onDetachedFromWindow() {
        // Clearing the field as well lets the next attach start cleanly instead of cancelling a
        // stale job.
        stateJob?.cancel()
        stateJob = null
        super.onDetachedFromWindow()
    }

    /**
     * If there is no lifecycle owner this returns null and no state is ever applied, and
     * launchWhenStarted holds collection while the lifecycle is below STARTED.
     */
    private fun handleAuthenticatedState() = lifecycleScope?.launchWhenStarted {
        settingsViewModel?.settingsListStateFlow?.collect(::handleState)
    }

    private fun setup(recyclerView: RecyclerView) {
        recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addDividers(LinearLayoutManager.VERTICAL)
            adapter = this@SettingsListView.adapter
        }
    }

    @VisibleForTesting
    internal fun handleState(state: SettingsListViewState) {
        // Hide clears the menu by giving the adapter an empty list instead of hiding the
        // RecyclerView.
        when (state) {
            SettingsListViewState.Authenticated -> adapter.items = authList
            SettingsListViewState.Unauthenticated -> adapter.items = unauthList
            SettingsListViewState.Hide -> adapter.items = emptyList()
        }
    }
}
