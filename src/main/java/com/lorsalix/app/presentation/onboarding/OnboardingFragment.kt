/*
 * Runs an onboarding screen whose content and step are driven entirely by OnboardingViewModel.
 * Pages are drawable resource ids taken from the object subclasses of OnboardingViewState, shown
 * in a pager that the user cannot swipe. A tab strip serves as the progress indicator. Button
 * taps, screen taps, menu items and system back are all forwarded to the view model. The fragment
 * collects view states and back signals while its view is at least STARTED. Each state sets the
 * texts, selects its tab, which moves the pager, and swaps the next and get-started buttons.
 */
package com.lorsalix.app.presentation.onboarding

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.views.OnboardingTabLayoutWrapper
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.adaptive.AdaptiveAdapter
import com.lorsalix.app.presentation.common.views.adaptive.AdaptiveUnbindingDelegate
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFragment : BaseFragment(R.layout.fragment_onboarding) {

    val viewModel by viewModel<OnboardingViewModel>()

    /**
     * Registers OnboardingPageView as the page view for Int items; the adapter below is read
     * through this delegate.
     */
    private val adapterDelegate = AdaptiveUnbindingDelegate<Int>()
        .register(
            OnboardingPageView::class,
            Int::class
        )

    val adapter: AdaptiveAdapter<Int> by adapterDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backPressCallback = OnboardingBackPressCallback()
        // Registered with the fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is removed when it is destroyed; being enabled, it replaces
        // default back handling with the view model's decision.
        requireMainActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One page per onboarding state object, ordered by its position
        adapter.setItems(
            OnboardingViewState::class.sealedSubclasses.mapNotNull { it.objectInstance }
                .sortedBy { it.position }
                .map { it.drawableRes }
        )
        // Items must be set first, because setupPager sizes the tab wrapper from
        // adapter.items.size.
        setupPager()
        setupUi()
        setupListeners()
    }

    /**
     * Every menu item, including the up button, is treated as back and reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.onNavigateBack()
        return true
    }

    private fun setupPager() {
        // With swiping off, the page changes only through tab selection in display.
        requireView().findViewById<ViewPager2>(R.id.vp_steps).isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.vp_steps).adapter = adapter
        requireView().findViewById<OnboardingTabLayoutWrapper>(R.id.otlw_tab_layout).setup(
            requireView().findViewById(R.id.tl_progress),
            adapter.items.size
        )
        // The empty configure callback leaves tabs without text or icons; the mediator links tab
        // selection to the pager's current page.
        TabLayoutMediator(
            requireView().findViewById(R.id.tl_progress),
            requireView().findViewById(R.id.vp_steps),
            { _, _ -> }
        ).attach()
    }

    private fun setupUi() {
        requireView().findViewById<AppCompatButton>(R.id.b_next).setOnClickListener {
            viewModel.onNavigationButtonClick()
        }
        requireView().findViewById<AppCompatButton>(R.id.b_get_started).setOnClickListener {
            viewModel.onNavigationButtonClick()
        }
        // Taps on the root that no child handles go to onScreenClick.
        requireView().setOnClickListener {
            viewModel.onScreenClick()
        }
    }

    private fun setupListeners() {
        // Each flow needs its own coroutine because collect does not return; collection pauses
        // below STARTED and ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                viewModel.onboardingViewState.collect { viewState ->
                    handleViewState(viewState)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                viewModel.navigateBackSignal.collect { findNavController().popBackStack() }
            }
        }
    }

    /**
     * Used as an expression, the when must cover every subclass, so adding a state fails to
     * compile until it gets a branch here.
     */
    internal fun handleViewState(viewState: OnboardingViewState) = when (viewState) {
        is OnboardingViewState.FreshLook -> display(viewState)
        is OnboardingViewState.AccessingAccount -> display(viewState)
        is OnboardingViewState.MountainInformation -> display(viewState)
    }

    private fun display(viewState: OnboardingViewState) {
        requireView().findViewById<TextView>(R.id.tv_title).text = viewState.title
        requireView().findViewById<TextView>(R.id.tv_message).text = viewState.message
        // An out-of-range position yields null and leaves the current tab and page unchanged.
        requireView().findViewById<TabLayout>(R.id.tl_progress).getTabAt(viewState.position)
            ?.select()
        setNavigationButton(viewState)
    }

    private fun setNavigationButton(viewState: OnboardingViewState) {
        // For example, MountainInformation hides Next and shows Get Started, and every other state
        // does the reverse.
        val showGetStarted = viewState is OnboardingViewState.MountainInformation
        requireView().findViewById<AppCompatButton>(R.id.b_next).visibility = if (showGetStarted) {
            View.GONE
        } else {
            View.VISIBLE
        }
        requireView().findViewById<AppCompatButton>(R.id.b_get_started).visibility =
            if (showGetStarted) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    inner class OnboardingBackPressCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            viewModel.onNavigateBack()
        }
    }
}
