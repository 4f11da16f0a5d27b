/*
 * Shows one mountain's detail screen (weather banner, extended forecast, snow report and two
 * navigation buttons), fed by a view model shared through Koin. onViewCreated reads the title and
 * name arguments and starts collecting two view model flows while the view is at least STARTED. It
 * then asks the view model to load details for the mountain name. Each state emission goes through
 * handleState, which fans Success data out to the subviews and swaps the subviews against the
 * progress spinner. The groom button navigates directly, while the lift button goes through the
 * view model and comes back as a navigation signal.
 */
package com.lorsalix.app.presentation.mountainDetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showStaticToolbarMessage
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.views.ExtendedForecastView
import com.lorsalix.app.presentation.common.views.HorizontalListViewAdapter
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView.SnowReportItemModel
import com.lorsalix.app.presentation.mountains.WeatherBannerView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MountainDetailFragment: BaseFragment(R.layout.fragment_mountain_detail) {
    companion object {
        /**
         * Passed with the last-updated message to showStaticToolbarMessage so that toolbar message
         * is tied to this screen.
         */
        private const val MOUNTAIN_DETAILS_VIEW_TAG = "MOUNTAIN_DETAILS_VIEW_TAG"
    }

    /**
     * Created on first access, which happens in onViewCreated; NONE skips locking because the
     * fragment only touches it from the main thread.
     */
    private val mountainDetailViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<MountainDetailViewModel>() }
    /**
     * Read once from the arguments; if the "mountainTitle" string is missing, first access throws
     * IllegalStateException, so every navigation here must supply it.
     */
    private val mountainTitle by lazy {
        requireArguments().getString("mountainTitle")
            ?: throw IllegalStateException("mountainTitle argument cannot be null")
    }
    /**
     * Used both to load the details and as the argument forwarded to the groom report destination.
     */
    private val mountainName by lazy {
        requireArguments().getString("mountainName")
            ?: throw IllegalStateException("mountainName argument cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so a view recreated from the back stack does not log a second page
        // view for the same fragment instance.
        Analytics.logPageView(AnalyticsKey.Page.MountainDetail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(mountainTitle)
        requireView().findViewById<SnowReportView>(R.id.snow_report_view).title = getString(R.string.title_snow_report)

        // Each flow gets its own coroutine because collect suspends until its flow ends, so a
        // second collect in the same block would never start. The block pauses below STARTED and
        // is cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                mountainDetailViewModel.liftStatusNavigationSignal.collect(::handleLiftStatusNavigationSignal)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                mountainDetailViewModel.mountainDetailState.collect(::handleState)
            }
        }
        // Runs on every view creation, so coming back to this screen requests the details again.
        mountainDetailViewModel.loadMountainDetailModel(mountainName)

        setupListHorizontal()
    }

    private fun setupListHorizontal() {
        // Lays the navigation buttons out as a vertical list, with dividers added below.
        requireView().findViewById<RecyclerView>(R.id.list_horizontal).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.list_horizontal).adapter = HorizontalListViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.list_horizontal).addDividers(
            1,
            true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter along with the view; setupListHorizontal installs a fresh one on the
        // next onViewCreated.
        requireView().findViewById<RecyclerView>(R.id.list_horizontal).adapter = null
    }

    /**
     * Data handling and visibility are decided separately. Success pushes data into the subviews
     * and Error goes to handleError. Loading hides the subviews and shows the spinner, and any
     * other state shows the subviews and hides the spinner. After an Error, the subviews become
     * visible again with whatever they last held.
     */
    private fun handleState(state: ResourceState<MountainDetailDM>) {
        if (state is ResourceState.Success) {
            setData(data = state.data)
        } else if (state is ResourceState.Error) {
            handleError(error = state.throwable)
        }
        if (state == ResourceState.Loading) {
            hideLoadedSubviews()
            showProgressSpinner()
        } else {
            showLoadedSubviews()
            hideProgressSpinner()
        }
    }

    private fun showLoadedSubviews() {
        requireView().findViewById<WeatherBannerView>(R.id.banner_weather).visibility = View.VISIBLE
        requireView().findViewById<ExtendedForecastView>(R.id.view_extended_forecast).visibility = View.VISIBLE
        requireView().findViewById<SnowReportView>(R.id.snow_report_view).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.list_horizontal).visibility = View.VISIBLE
    }

    private fun hideLoadedSubviews() {
        requireView().findViewById<WeatherBannerView>(R.id.banner_weather).visibility = View.GONE
        requireView().findViewById<ExtendedForecastView>(R.id.view_extended_forecast).visibility = View.GONE
        requireView().findViewById<SnowReportView>(R.id.snow_report_view).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.list_horizontal).visibility = View.GONE
    }

    private fun setData(data: MountainDetailDM) {
        showStaticToolbarMessage(message = data.lastUpdatedMessage, tag = MOUNTAIN_DETAILS_VIEW_TAG)
        setCurrentWeatherData(data = data.currentWeatherDM)
        setForecastSuccessState(forecastItemDMs = data.weatherForecastItemDMs)
        setSnowReportSuccessState(snowReportDM = data.snowReportDM)
        setNavCtas(groomCtaDM = data.groomCtaDM, liftCtaDM = data.liftCtaDM)
    }

    private fun setCurrentWeatherData(data: MountainDetailCurrentWeatherDM) {
        requireView().findViewById<WeatherBannerView>(R.id.banner_weather).setData(currentWeatherDM = data)
    }

    private fun setForecastSuccessState(forecastItemDMs: List<MountainDetailWeatherForecastItemDM>) {
        requireView().findViewById<ExtendedForecastView>(R.id.view_extended_forecast).resourceState = ResourceState.Success(data = forecastItemDMs)
    }

    private fun setSnowReportSuccessState(snowReportDM: MountainDetailSnowReportDM) {
        // Builds four rows in fixed order (24 hours, 48 hours, 7 days, base), each pairing a label
        // string with the matching snowfall value.
        val snowReportItems = mutableListOf(
            SnowReportItemModel(getString(R.string.hr_24), snowReportDM.snowfall24h, 10),
            SnowReportItemModel(getString(R.string.hr_48), snowReportDM.snowfall48h, 20),
            SnowReportItemModel(getString(R.string.day_7), snowReportDM.snowfall7day, 30),
            SnowReportItemModel(getString(R.string.base), snowReportDM.snowfallBase, 40)
        )
        requireView().findViewById<SnowReportView>(R.id.snow_report_view)
            .resourceState = ResourceState.Success(data = snowReportItems)
    }

    /**
     * Replaces the adapter's items with exactly two buttons, each subtitled with its percent-open
     * value through the percent_open string. The cast relies on setupListHorizontal having
     * installed a HorizontalListViewAdapter first.
     */
    private fun setNavCtas(
        groomCtaDM: MountainDetailGroomCtaDM,
        liftCtaDM: MountainDetailLiftCtaDM
    ) {
        (requireView().findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter).items = listOf(
                ListItem.NavButtonSecondary(
                    getString(R.string.groom_report),
                    getString(R.string.percent_open, groomCtaDM.percentOpen),
                    {
                        // Passes the mountain name under the same "mountainName" key this fragment
                        // reads from its own arguments.
                        findNavController().navigate(
                            R.id.action_groom_report_list,
                            bundleOf("mountainName" to mountainName)
                        )
                    }
                ),
                ListItem.NavButtonSecondary(
                    getString(R.string.lift_status),
                    getString(R.string.percent_open, liftCtaDM.percentOpen),
                    {
                        // Does not navigate here. The view model emits on
                        // liftStatusNavigationSignal, which the collector started in onViewCreated
                        // routes to handleLiftStatusNavigationSignal.
                        mountainDetailViewModel.navigateToLiftStatus()
                    }
                ),
            )
    }


    private fun handleLiftStatusNavigationSignal(signal: Unit) {
        // Navigates with an empty bundle, so the lift status destination gets no mountain name
        // from this screen.
        findNavController().navigate(R.id.action_lift_status, bundleOf())
    }

    private fun handleError(error: Throwable) {
    }
}
