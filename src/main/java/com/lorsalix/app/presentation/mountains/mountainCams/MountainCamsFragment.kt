/*
 * Runs the mountain cams screen. It logs a page view once on creation, hides the content area
 * until data arrives, and collects the view model's cams state while the view is started. Every
 * resume asks the view model to load again, and each emitted state drives the spinner, the cams
 * list or the error message.
 */
package com.lorsalix.app.presentation.mountains.mountainCams

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.lorsalix.app.domain.cams.CamReadResponseModel
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.ConstraintLayoutWithError

import kotlinx.coroutines.flow.collect

import org.koin.androidx.viewmodel.ext.android.viewModel

class MountainCamsFragment : BaseFragment(R.layout.fragment_mountain_cams) {

    private val viewModel: MountainCamsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.MountainCams)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content stays hidden until a successful load calls showUi.
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()

        // Collection is bound to the view's lifecycle rather than the fragment's, so it ends when
        // the view is destroyed and pauses while the view is below started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.mountainCamsState.collect { state ->
                handleMountainCamsState(state)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Loading on every resume means the list is fetched again each time the screen returns to
        // the foreground, not only on first display.
        viewModel.loadMountainCams()
    }

    /**
     * Init, Empty and any other states leave the UI as it is apart from the onComplete step below.
     */
    private fun handleMountainCamsState(state: ResourceState<List<CamReadResponseModel>>) {
        when (state) {
            is ResourceState.Loading -> showProgressSpinner()
            is ResourceState.Success -> handleMountainCamsSuccess(state.data)
            is ResourceState.Error -> handleMountainCamsError()
            else -> Unit
        }

        // Runs after the branch above, so the spinner is hidden through onComplete rather than in
        // each branch.
        state.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleMountainCamsSuccess(model: List<CamReadResponseModel>) {
        // The list is filled before showUi, so the content appears already populated.
        requireView().findViewById<MountainCamsListView>(R.id.list_mountain_cams).setupMountainCams(model)
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showUi()
    }

    private fun handleMountainCamsError() {
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui)
            .showError(requireContext().getString(R.string.message_generic_error))
    }
}
