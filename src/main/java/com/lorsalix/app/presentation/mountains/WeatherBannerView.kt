/*
 * Shows a mountain's current weather in a banner. It starts with an inactive placeholder icon,
 * then shows the icon, the description and three temperatures once setData receives data. Each
 * temperature goes through a shared temperature view model that turns it into a flow, and one
 * coroutine per temperature collects that flow into its text view. The jobs are kept so that the
 * next setData call can cancel them. The view must be in a view tree with a lifecycle owner and a
 * view model store owner before setData runs.
 */
package com.lorsalix.app.presentation.mountains

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.appendUnitOfMeasurement
import com.lorsalix.app.presentation.common.models.WeatherIcon
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.mountainDetail.MountainDetailCurrentWeatherDM
import com.lorsalix.app.presentation.tempAndUnits.SystemOfTemperatureViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.KoinComponent

class WeatherBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Resolved on first use from the view tree's store owner, so reading it before the view is
     * attached throws at the !!.
     */
    private val systemOfTemperatureViewModel: SystemOfTemperatureViewModel by lazy {
        getKoin().getViewModel(findViewTreeViewModelStoreOwner()!!)
    }
    /**
     * Lazy like the scope below. Both read the tree's lifecycle owner, and each throws if the view
     * has none when first read.
     */
    val lifecycle: Lifecycle by lazy {
        findViewTreeLifecycleOwner()!!.lifecycle
    }

    val lifecycleScope: LifecycleCoroutineScope by lazy {
        findViewTreeLifecycleOwner()!!.lifecycleScope
    }

    /**
     * Holds the three collector jobs started by the latest setData call.
     */
    private val temperatureJobs = mutableListOf<Job>()

    init {
        inflate(context, R.layout.layout_weather_banner_view, this)
        // Inactive placeholder icon until setData is called
        WeatherIcon.getDrawableRes("freezing_drizzle")?.let {
            findViewById<ImageView>(R.id.image_current_conditions).setImageResource(it)
            findViewById<ImageView>(R.id.image_current_conditions).viewState = ViewState.Inactive
        }
    }

    fun setData(currentWeatherDM: MountainDetailCurrentWeatherDM) {
        // An icon name with no matching drawable leaves the previous image in place, including the
        // inactive placeholder.
        WeatherIcon.getDrawableRes(currentWeatherDM.iconName)?.let {
            findViewById<ImageView>(R.id.image_current_conditions).setImageResource(it)
        }
        findViewById<TextView>(R.id.text_current_conditions)?.apply {
            text = currentWeatherDM.description
            viewState = ViewState.Active
        }

        // currentTemp must be set here, or the !! throws before any old job is cancelled or
        // replaced.
        val currentTempFlow = systemOfTemperatureViewModel.convertMeasurement(currentWeatherDM.currentTemp!!)
        // Cancels the collectors from the previous call so they cannot overwrite the new values
        // with old ones.
        temperatureJobs.forEach { it.cancel() }
        temperatureJobs.clear()
        temperatureJobs += lifecycleScope.launch {
            // The block runs only while the lifecycle is at least STARTED, so no text is set while
            // the host is stopped.
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                currentTempFlow.collect { measurement ->
                    findViewById<TextView>(R.id.text_current_temperature)?.apply {
                        // Each emission rewrites the text with the unit carried by the measurement
                        // itself, so a new value from the view model shows without another setData
                        // call.
                        text = context.appendUnitOfMeasurement(measurement, measurement.unitOfMeasurement)
                        viewState = ViewState.Active
                    }
                }
            }
        }

        val highTempFlow = systemOfTemperatureViewModel.convertMeasurement(currentWeatherDM.highTemp)
        // Added to the same list, so the next call cancels this job together with the
        // current-temperature one.
        temperatureJobs += lifecycleScope.launch {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                highTempFlow.collect { measurement ->
                    findViewById<TextView>(R.id.text_high_temperature)?.apply {
                        text = context.appendUnitOfMeasurement(measurement, measurement.unitOfMeasurement)
                        viewState = ViewState.Active
                    }
                }
            }
        }

        val lowTempFlow = systemOfTemperatureViewModel.convertMeasurement(currentWeatherDM.lowTemp)
        temperatureJobs += lifecycleScope.launch {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                lowTempFlow.collect { measurement ->
                    findViewById<TextView>(R.id.text_low_temperature)?.apply {
                        text = context.appendUnitOfMeasurement(measurement, measurement.unitOfMeasurement)
                        viewState = ViewState.Active
                    }
                }
            }
        }
    }

    private fun MeasurementModel.appendDegrees(): String {
        return context.appendUnitOfMeasurement(this, UnitOfMeasurement.Fahrenheit)
    }
}
