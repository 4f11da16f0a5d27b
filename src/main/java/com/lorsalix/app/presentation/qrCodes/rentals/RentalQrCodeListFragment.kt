/*
 * Shows rental QR codes in a horizontal pager, where each page's view is chosen by the
 * QrCodeDisplayModel subtype of its item, with a chip that advances to the next page. Loading,
 * view, page-index and chip-text flows from RentalQrCodeListViewModel drive the spinner, error
 * layout, pager and chip. Page swipes and chip taps go back into the view model, so the current
 * index lives there. The permission helper is registered in onAttach, collectors and views are
 * wired in onViewCreated, and codes are reloaded on every onResume.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.viewpager2.widget.ViewPager2
import com.lorsalix.app.presentation.AuthenticatedFragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.Permission
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.helpers.PermissionHelper
import com.lorsalix.app.presentation.common.states.LoadingState
import com.lorsalix.app.presentation.common.views.AdjustablePagerCallback
import com.lorsalix.app.presentation.common.views.ConstraintLayoutWithError
import com.lorsalix.app.presentation.common.views.adaptive.unbindingAdaptiveAdapter
import com.lorsalix.app.presentation.qrCodes.QrCodesViewModel
import com.lorsalix.app.presentation.qrCodes.rentals.pagerItems.RbRentalQrCodeItemView
import com.lorsalix.app.presentation.qrCodes.rentals.pagerItems.RentFastRentalQrCodePageView
import com.lorsalix.app.presentation.qrCodes.rentals.pagerItems.RentProcessingRentalQrCodePageView
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RentalQrCodeListFragment : AuthenticatedFragment(R.layout.fragment_rental_qr_code_list) {
	
	/**
	 * This one instance is passed into RentalQrCodeListViewModel and also receives permission
	 * results, so both work on the same screenshot state.
	 */
	private val takeScreenshotViewModel: TakeScreenshotViewModel by viewModel()
	
	/**
	 * The lambda runs on first access of viewModel, combining the QrCodesViewModel shared with the
	 * activity and this fragment's screenshot view model.
	 */
	private val viewModel by viewModel<RentalQrCodeListViewModel> {
		parametersOf(
			getSharedViewModel<QrCodesViewModel>(),
			takeScreenshotViewModel
		)
	}
	
	// registered in onAttach; requested when the screenshot view model signals for it
	internal val externalStoragePermission: PermissionHelper by lazy {
		// Holds the fragment only weakly and forwards a granted result straight to
		// takeScreenshotViewModel.onPermissionsGranted.
		PermissionHelper(
			WeakReference(this),
			Permission.ExternalStorage,
			takeScreenshotViewModel::onPermissionsGranted
		)
	}
	
	/**
	 * Each register call pairs one display model subtype with the page view that renders it.
	 */
	private val adapter by unbindingAdaptiveAdapter<QrCodeDisplayModel>()
		.register<RentFastRentalQrCodePageView, QrCodeDisplayModel.RentFast>()
		.register<RbRentalQrCodeItemView, QrCodeDisplayModel.Rb>()
		.register<RentProcessingRentalQrCodePageView, QrCodeDisplayModel.RentProcessing>()
	
	// region Lifecycle
	override fun onAttach(
		context: Context
	) {
		super.onAttach(context)
		
		externalStoragePermission.register()
	}
	
	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(
			view,
			savedInstanceState
		)
		
		// Collectors are launched before setupUi sets the adapter, but none runs until STARTED,
		// which comes after onViewCreated returns, so the pager is ready when the first state
		// arrives.
		setupFlow()
		
		setupUi()
	}
	
	override fun onResume() {
		super.onResume()
		
		// Runs on every resume, so returning to this screen reloads the codes.
		viewModel.loadQrCodes()
	}
	// endregion
	
	// region Setup
	private fun setupFlow() {
		// Every collector is tied to the view lifecycle, so it is cancelled when the view is
		// destroyed and suspends while below STARTED.
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
				viewModel.loadingStateFlow.collect(::handleLoading)
			}
		}
		
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
				viewModel.viewStateFlow.collect(::handleView)
			}
		}
		
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
				// Index changes from swipes (via setPage) and chip taps (via nextPage) both arrive
				// here.
				viewModel.pageIndexStateFlow.collect { page ->
					requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(page)
				}
			}
		}
		
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
				viewModel.chipTextStateFlow.collect { text ->
					requireView().findViewById<com.lorsalix.app.presentation.common.views.TextView>(R.id.chip).setText(text)
				}
			}
		}
		
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
				takeScreenshotViewModel.requestPermissionSignalFlow.collect {
					// Each signal from the screenshot view model starts a new permission request.
					externalStoragePermission.request()
				}
			}
		}
	}
	
	private fun setupUi() {
		requireView().findViewById<ViewPager2>(R.id.pager).adapter = adapter
		// Keeps one page on each side of the current page laid out.
		requireView().findViewById<ViewPager2>(R.id.pager).offscreenPageLimit = 1
		
		// Two callbacks share the pager: this one reports selection to the view model, the next is
		// given the fragment and pager.
		requireView().findViewById<ViewPager2>(R.id.pager).registerOnPageChangeCallback(ViewModelPageCallback())
		
		requireView().findViewById<ViewPager2>(R.id.pager)
			.registerOnPageChangeCallback(AdjustablePagerCallback(
				this,
				requireView().findViewById<ViewPager2>(R.id.pager)
			))
		
		requireView().findViewById<com.lorsalix.app.presentation.common.views.TextView>(R.id.chip).setOnClickListener {
			// Does not move the pager itself; the new index comes back through pageIndexStateFlow.
			viewModel.nextPage()
		}
	}
	// endregion
	
	// region Flow handlers
	internal fun handleLoading(
		loadingState: LoadingState
	) {
		when (loadingState) {
			LoadingState.HideLoading -> hideProgressSpinner()
			
			LoadingState.ShowLoading -> showProgressSpinner()
		}
	}
	
	internal fun handleView(
		viewState: RentalQrCodeListViewState
	) {
		when (viewState) {
			is RentalQrCodeListViewState.Display -> handleDisplay(viewState)
			
			is RentalQrCodeListViewState.Error -> requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showError(viewState.message)
			
			is RentalQrCodeListViewState.Hidden -> requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()
		}
	}
	// endregion
	
	private fun handleDisplay(
		viewState: RentalQrCodeListViewState.Display
	) {
		// Shows the layout again before filling it, since an earlier Error or Hidden state may
		// have replaced or hidden it.
		requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showUi()
		
		// Replaces the whole page list with the models from this state.
		adapter.setItems(viewState.qrCodeDMs)
	}
	
	private inner class ViewModelPageCallback : ViewPager2.OnPageChangeCallback() {
		override fun onPageSelected(position: Int) {
			super.onPageSelected(position)
			
			// Passes the zero-based index of the newly selected page.
			viewModel.setPage(position)
		}
	}
}
