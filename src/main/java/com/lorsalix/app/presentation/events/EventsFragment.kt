/*
 * Shows events in a two-column grid and switches between the list, an empty panel and an error
 * panel as the view model's state stream changes. onViewCreated starts collecting eventsState,
 * installs the adapter, then asks the view model to load. Each state handler shows one panel and
 * hides the other two. Successful data reaches the adapter sorted by start date, and the adapter
 * is detached when the view is destroyed.
 */
package com.lorsalix.app.presentation.events

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.events.EventReadResponseModel
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.addGridSpacing
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventsFragment : BaseFragment(R.layout.layout_event_activity_list) {

    private val eventsViewModel: EventsViewModel by viewModel()
    private val stringRepository: StringRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is scoped to the view lifecycle: it stops when the view drops below STARTED,
        // resumes when it returns, and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { eventsViewModel.eventsState.collect { handleEventsState(it) } }
            }
        }

        // The view is not yet STARTED here, so collection begins only after the adapter is set;
        // handleEventsSuccess relies on this adapter through a cast.
        requireView().findViewById<RecyclerView>(R.id.list_vertical)?.run {
            layoutManager = GridLayoutManager(context, GRID_NUM_COLUMNS)
            addGridSpacing(R.dimen.margin_400)
            adapter = EventsItemAdapter()
        }

        // Runs on every view creation, so returning to this screen requests the events again.
        eventsViewModel.loadEvents()
    }

    private fun handleEventsState(state: ResourceState<List<EventReadResponseModel>>) {
        // Any other state leaves the visible panels as they are.
        when (state) {
            is ResourceState.Success    -> handleEventsSuccess(state.data)
            is ResourceState.Empty      -> handleEventsEmpty()
            is ResourceState.Error      -> handleEventsError(state.throwable)
            else -> Unit
        }
    }

    private fun handleEventsSuccess(events: List<EventReadResponseModel>) {
        requireView().findViewById<View>(R.id.empty_state_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.error_state_layout).visibility = View.GONE

        requireView().findViewById<RecyclerView>(R.id.list_vertical).apply {
            visibility = View.VISIBLE
            (adapter as EventsItemAdapter).items = events.sortedBy { it.startDate }
        }
    }

    private fun handleEventsEmpty() {
        requireView().findViewById<RecyclerView>(R.id.list_vertical).visibility = View.GONE
        requireView().findViewById<View>(R.id.error_state_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.empty_state_layout).run {
            visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.text_empty_message).text = getString(R.string.message_default_empty)
        }
    }

    private fun handleEventsError(throwable: Throwable) {
        requireView().findViewById<RecyclerView>(R.id.list_vertical).visibility = View.GONE
        requireView().findViewById<View>(R.id.empty_state_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.error_state_layout).run {
            // The throwable is not shown; the user sees only the repository's generic message.
            requireView().findViewById<AppCompatTextView>(R.id.text_error_message).text = stringRepository.genericErrorMessage
            visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter here releases the list's reference to it along with the destroyed
        // view.
        requireView().findViewById<RecyclerView>(R.id.list_vertical).adapter = null
    }

    companion object {
        const val GRID_NUM_COLUMNS = 2

        /**
         * Each call returns a new fragment, typed as the base class.
         */
        fun getInstance(): BaseFragment {
            return EventsFragment()
        }
    }
}
