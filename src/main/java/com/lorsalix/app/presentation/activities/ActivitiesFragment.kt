/*
 * Shows a two-column grid of activities whose content follows a state stream from the view model.
 * On view creation it starts collecting that stream, sets up the grid and its adapter, then asks
 * the view model to load. Each success, empty or error state shows one of the list, the empty
 * layout or the error layout and hides the other two. On success the adapter gets the items sorted
 * by title.
 */
package com.lorsalix.app.presentation.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.activities.ActivityReadResponseModel
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.addGridSpacing
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivitiesFragment : BaseFragment(contentLayoutId = R.layout.layout_event_activity_list) {

    companion object {
        const val GRID_NUM_COLUMNS = 2

        fun getInstance(): BaseFragment = ActivitiesFragment()
    }

    private val activitiesViewModel: ActivitiesViewModel by viewModel()

    private val stringRepository: StringRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle and pauses below STARTED, so states are never
        // applied to a stopped or destroyed view. repeatOnLifecycle starts collecting again each
        // time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { activitiesViewModel.activitiesState.collect { handleActivitiesState(it) } }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.list_vertical)?.apply {
            layoutManager = GridLayoutManager(context, GRID_NUM_COLUMNS)
            addGridSpacing(R.dimen.margin_400)
            // The success handler casts the list's adapter to ActivitiesItemAdapter, so this
            // adapter must be attached before any Success state is handled.
            adapter = ActivitiesItemAdapter()
        }
        activitiesViewModel.loadActivities()
    }

    internal fun handleActivitiesState(state: ResourceState<List<ActivityReadResponseModel>>) {
        // Any state other than Success, Empty or Error leaves all three views as they are.
        when (state) {
            is ResourceState.Success ->
                handleActivitiesSuccess(activities = state.data)
            is ResourceState.Empty ->
                handleActivitiesEmpty()
            is ResourceState.Error -> handleActivitiesError(throwable = state.throwable)
            else -> Unit
        }
    }

    private fun handleActivitiesSuccess(activities: List<ActivityReadResponseModel>) {
        requireView().findViewById<View>(R.id.empty_state_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.error_state_layout).visibility = View.GONE
        // Items are sorted by title before they reach the adapter. For example, titles "B" and "A"
        // are shown as "A", "B".
        requireView().findViewById<RecyclerView>(R.id.list_vertical).apply {
            visibility = View.VISIBLE
            (adapter as ActivitiesItemAdapter).items = activities.sortedBy { it.title }
        }
    }

    private fun handleActivitiesEmpty() {
        requireView().findViewById<RecyclerView>(R.id.list_vertical).visibility = View.GONE
        requireView().findViewById<View>(R.id.error_state_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.empty_state_layout).apply {
            visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.text_empty_message).text =
                getString(R.string.message_default_empty)
        }
    }

    private fun handleActivitiesError(throwable: Throwable) {
        requireView().findViewById<RecyclerView>(R.id.list_vertical).visibility = View.GONE
        requireView().findViewById<View>(R.id.empty_state_layout).visibility = View.GONE
        // The error text comes from the string repository, while the empty-state text comes from a
        // string resource.
        requireView().findViewById<View>(R.id.error_state_layout).apply {
            requireView().findViewById<AppCompatTextView>(R.id.text_error_message).text =
                stringRepository.genericErrorMessage
            visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached when the view is torn down, so the list no longer keeps a
        // reference to it.
        requireView().findViewById<RecyclerView>(R.id.list_vertical).adapter = null
    }
}
