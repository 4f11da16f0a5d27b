/*
 * Shows a pager of drop-off QR codes for child lessons, with one code for each household member
 * under the minimum age who has a matching check-in record. When its view is created, the fragment
 * gives the pager a weak reference to itself and collects the view model's child lessons state
 * while started. It asks the view model to reload on every resume. Loading shows a spinner,
 * success builds the codes, empty clears the pager, and a completed state hides the spinner. A
 * code's registration action sends the user to the waiver screen first and to the registration
 * screen second.
 */
package com.lorsalix.app.presentation.qrCodes.childLessons

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdReadResponseModel
import com.lorsalix.app.domain.seasons.SeasonReadResponseModel
import com.lorsalix.app.presentation.AuthenticatedFragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.setVisibilityIfVisible
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.models.QrCode
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.QrCodesListView
import com.lorsalix.app.presentation.common.views.QrCodesViewPager
import com.lorsalix.app.presentation.qrCodes.QrCodesChildLessonsResourceStates
import com.lorsalix.app.presentation.qrCodes.QrCodesViewModel
import com.lorsalix.app.presentation.qrCodes.childCheckIn.CheckInHelper
import java.lang.ref.WeakReference
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrCodesChildLessonsFragment : AuthenticatedFragment(R.layout.fragment_qr_code_pager) {

    companion object {

        /**
         * Waiver code looked up in each check-in's signed waivers and passed on to the waiver
         * screen.
         */
        private const val childCheckInWaiverCode: Int = 100104

    }

    private val qrCodesViewModel: QrCodesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.logPageView(AnalyticsKey.Page.ChildLessonQr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager gets a weak reference, so holding it does not by itself keep the fragment
        // reachable. onDestroyView calls unregister to undo this.
        requireView()
            .findViewById<QrCodesViewPager>(R.id.qr_codes_pager)
            .register(WeakReference(this))

        // Collection is tied to the view lifecycle, so it is suspended while the fragment is
        // stopped and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            qrCodesViewModel.childLessonsState.collect {
                handleChildLessonsState(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume means statuses are fetched again after returning from the
        // waiver or registration screens.
        qrCodesViewModel.loadChildLessons()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        requireView()
            .findViewById<QrCodesViewPager>(R.id.qr_codes_pager)
            .unregister()
    }

    // #region View Control

    //region - Resource Handling Control Methods

    private fun handleChildLessonsState(state: ResourceState<QrCodesChildLessonsResourceStates>) {

        // Any other state, such as an error, changes nothing here.
        when (state) {
            is ResourceState.Loading -> handleChildLessonLoading()
            is ResourceState.Success -> handleChildLessonSuccess(state.data)
            is ResourceState.Empty -> handleChildLessonsEmpty()
            else -> {}
        }

        // The spinner is hidden whenever onComplete treats the state as finished.
        state onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleChildLessonLoading() {

        showProgressSpinner()

        val refreshing = isRefreshing()

        val pager = requireView().findViewById<QrCodesViewPager>(R.id.qr_codes_pager)

        // The pager keeps its visibility tied to whether a refresh is in progress.
        pager.setVisibilityIfVisible(refreshing)
    }

    private fun handleChildLessonSuccess(childLessonState: QrCodesChildLessonsResourceStates) {

        requireView()
            .findViewById<QrCodesViewPager>(R.id.qr_codes_pager)
            ?.items = (
                childLessonState
                    .household
                    .mapNotNull { model ->

                        val age = model.age
                        // Members are matched to check-in records by ipCode, and the first match
                        // wins. A member with no match becomes null and is dropped by mapNotNull.
                        val checkInModel = childLessonState.checkIn.household.firstOrNull { it.ipCode == model.ipCode }

                        // Only minors with a matching check-in record get a lesson code
                        if (age < QrCodesListView.MIN_AGE_REQUIREMENT && checkInModel != null) {

                            val childLesson = checkInModel.qrCodes.childLesson

                            // requiresRegistration is true if the child waiver is unsigned or
                            // child registration is not acquired. For example, signed waiver plus
                            // unacquired registration gives true, and the action then opens the
                            // registration screen.
                            QrCode(
                                message = requireContext().getString(R.string.message_scan_for_drop_off),
                                season = formatSeason(childLessonState.season),
                                nextArrivalDate = childLesson.nextArrivalAt,
                                value = childLesson.value,
                                customers = emptyList(),
                                isLesson = true,
                                requiresRegistration = !checkInModel.waivers.signed.contains(childCheckInWaiverCode) || !checkInModel.childRegistration.isAcquired,
                                name = model.name.full,
                                completeRegistrationAction = { handleCompleteRegistration(checkInModel) },
                            )

                        } else {
                            null
                        }
                    }
            )
        // The pager is set visible after its items are filled.
        requireView()
            .findViewById<QrCodesViewPager>(R.id.qr_codes_pager)
            ?.isVisible = true
    }

    /**
     * Fills the season template with the season type and the two-digit years of its start and end
     * dates.
     */
    private fun formatSeason(season: SeasonReadResponseModel) = requireContext().getString(
        R.string.template_qr_code_formatted_season,
        season.type.value,
        season.startDate.format(DateTimeFormatter.ofPattern("yy")),
        season.endDate.format(DateTimeFormatter.ofPattern("yy"))
    )

    /**
     * Clears the codes but leaves the pager's visibility as it is.
     */
    private fun handleChildLessonsEmpty() {
        requireView()
            .findViewById<QrCodesViewPager>(R.id.qr_codes_pager)
            ?.items = emptyList()
    }

    //endregion

    // #endregion

    // #region Actions

    private fun handleCompleteRegistration(checkInModel: CustomerCheckInHouseholdReadResponseModel) {

        val waiverAcquired = checkInModel.waivers.signed.contains(childCheckInWaiverCode)

        val registrationAcquired = checkInModel.childRegistration.isAcquired

        // Progress is computed from both flags, so each destination screen receives the same step
        // count.
        val progress = CheckInHelper.getProgress(waiverAcquired, registrationAcquired)

        // The waiver is handled first even when registration is also missing, and
        // registrationAcquired is passed along with it.
        if (!waiverAcquired) {
            findNavController()
                .navigate(
                    QrCodesChildLessonsFragmentDirections
                        .actionFragmentQrCodeChildLessonsItemsToFragmentQrCodeWaiver(
                            checkInModel.ipCode,
                            childCheckInWaiverCode,
                            progress,
                            registrationAcquired
                        )
                )
        } else if (!registrationAcquired) {
            // Reached only when the waiver is signed but registration is not. When both are
            // acquired, no navigation happens.
            findNavController()
                .navigate(
                    QrCodesChildLessonsFragmentDirections
                        .actionFragmentQrCodeChildLessonsItemsToFragmentQrCodeRegistration(
                            checkInModel.ipCode,
                            progress
                        )
                )
        }

    }

    // #endregion

}
