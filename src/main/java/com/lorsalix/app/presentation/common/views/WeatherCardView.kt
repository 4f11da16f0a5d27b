/*
 * Renders a dashboard weather reading in one of three looks, chosen by the ResourceState assigned
 * to resourceState. Each assignment first cancels the temperature collectors from the previous
 * state. Success then goes to handleActiveState, Empty or Error to handleInactiveState, and any
 * other state to handleDisabledState. In the active look, each temperature is converted by the
 * shared view model, and a coroutine writes every emitted value into its text view.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.findNavController
import com.lorsalix.app.domain.dashboard.DashboardReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.appendUnitOfMeasurement
import com.lorsalix.app.presentation.common.extensions.setViewState
import com.lorsalix.app.presentation.common.models.WeatherIcon
import com.lorsalix.app.presentation.tempAndUnits.SystemOfTemperatureViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.KoinComponent

class WeatherCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), KoinComponent {
    /**
     * Resolved on first use from the view tree's ViewModelStoreOwner, so the card shares its
     * screen's instance. The !! throws if the view is not yet attached to such an owner.
     */
    val systemOfTemperatureViewModel: SystemOfTemperatureViewModel by lazy {
        getKoin().getViewModel(findViewTreeViewModelStoreOwner()!!)
    }
    /**
     * Like the scope below it, this is read once from the view tree's LifecycleOwner and then
     * cached.
     */
    val lifecycle: Lifecycle by lazy { findViewTreeLifecycleOwner()!!.lifecycle }
    val lifecycleScope: LifecycleCoroutineScope by lazy { findViewTreeLifecycleOwner()!!.lifecycleScope }
    /**
     * Holds one job per collector launched by handleActiveState, at most three, so that the next
     * state change can stop them.
     */
    private val collectorJobs = mutableListOf<Job>()

    var resourceState: ResourceState<*> = ResourceState.Init
        set(value) {
            // Cancelling first keeps collectors from an earlier Success from writing stale
            // temperatures over the new look.
            collectorJobs.forEach { it.cancel() }
            collectorJobs.clear()
            // Success data must be a DashboardReadResponseModel, or the cast throws. Init and any
            // other state fall through to the disabled look.
            if (value is ResourceState.Success<*>) handleActiveState(value.data as DashboardReadResponseModel)
            else if (value is ResourceState.Empty || value is ResourceState.Error) handleInactiveState()
            else handleDisabledState()
            // The field is stored only after the handler returns, so the handlers still see the
            // previous state here.
            field = value
        }

    init {
        // Inflates the layout as children of this view, so that every findViewById below resolves.
        inflate(context, R.layout.layout_weather_card_view, this)
    }

    fun handleActiveState(model: DashboardReadResponseModel) {
        // With no current reading, the text shows the double-hyphen placeholder but stays active,
        // and no collector job is added for it.
        if (model.weather.temperature.current == null) findViewById<TextView>(R.id.text_current_temperature).apply {
            text = this@WeatherCardView.context.getString(R.string.double_hyphen)
            setViewState(ViewState.Active)
        } else {
            systemOfTemperatureViewModel.convertMeasurement(model.weather.temperature.current!!).apply {
                    // whenStateAtLeast runs collect only while the lifecycle is at least STARTED
                    // and suspends it below that. The job ends when the setter cancels it or the
                    // lifecycle is destroyed.
                    collectorJobs += lifecycleScope.launch { lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) { collect { findViewById<TextView>(R.id.text_current_temperature).apply {
                            // Each emitted value carries its own unit, so a change of temperature
                            // system in the view model rewrites the text without a new state.
                            this.text = this@WeatherCardView.context.appendUnitOfMeasurement(it, it.unitOfMeasurement)
                            setViewState(ViewState.Active)
                        } } } }
                }
        }

        // High and low follow the same collector pattern as current, but have no placeholder
        // branch.
        systemOfTemperatureViewModel.convertMeasurement(model.weather.temperature.high).apply {
                collectorJobs += lifecycleScope.launch { lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) { collect { findViewById<TextView>(R.id.text_high_temperature).apply {
                        this.text = this@WeatherCardView.context.appendUnitOfMeasurement(it, it.unitOfMeasurement)
                        setViewState(ViewState.Active)
                    } } } }
            }

        systemOfTemperatureViewModel.convertMeasurement(model.weather.temperature.low).apply {
                collectorJobs += lifecycleScope.launch { lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) { collect { findViewById<TextView>(R.id.text_low_temperature).apply {
                        this.text = this@WeatherCardView.context.appendUnitOfMeasurement(it, it.unitOfMeasurement)
                        setViewState(ViewState.Active)
                    } } } }
            }

        findViewById<TextView>(R.id.text_current_conditions)?.apply { text = model.weather.description; setViewState(ViewState.Active) }
        // The icon is disabled first and re-enabled only when getDrawableRes maps the icon name to
        // a drawable, so an unknown name leaves it disabled.
        findViewById<ImageView>(R.id.image_current_conditions)?.setViewState(ViewState.Disabled)
        WeatherIcon.getDrawableRes(model.weather.iconName)?.let { findViewById<ImageView>(R.id.image_current_conditions).apply { setImageResource(it); setViewState(ViewState.Active) } }
        findViewById<CardView>(R.id.card_weather)?.setViewState(ViewState.Active)
        // Showing the data group and hiding the no-data group reverses what handleInactiveState
        // left visible.
        findViewById<Group>(R.id.group_current_weather_data)?.isVisible = true
        findViewById<Group>(R.id.group_current_weather_no_data)?.isVisible = false
        // the card fills this view and is made clickable above, so it takes the taps
        findViewById<CardView>(R.id.card_weather)?.setOnClickListener { findNavController().navigate(R.id.action_global_mountains) }
    }

    private fun handleInactiveState() {
        // Only the message becomes active. The state image stays disabled, and the no-data group
        // replaces the data group.
        findViewById<TextView>(R.id.text_weather_data_state_message)?.setViewState(ViewState.Active)
        findViewById<ImageView>(R.id.image_weather_data_state)?.setViewState(ViewState.Disabled)
        findViewById<CardView>(R.id.card_weather)?.setViewState(ViewState.Active)
        findViewById<Group>(R.id.group_current_weather_data)?.isVisible = false
        findViewById<Group>(R.id.group_current_weather_no_data)?.isVisible = true
    }

    private fun handleDisabledState() {
        // Placeholders overwrite values from an earlier Success. The data group stays visible, so
        // the greyed-out fields still show.
        findViewById<TextView>(R.id.text_current_temperature)?.apply { text = context.getString(R.string.double_hyphen); setViewState(ViewState.Disabled) }
        findViewById<TextView>(R.id.text_high_temperature)?.apply { text = context.getString(R.string.double_hyphen); setViewState(ViewState.Disabled) }
        findViewById<TextView>(R.id.text_low_temperature)?.apply { text = context.getString(R.string.double_hyphen); setViewState(ViewState.Disabled) }
        findViewById<TextView>(R.id.text_current_conditions)?.apply { text = "----------"; setViewState(ViewState.Disabled) }
        findViewById<CardView>(R.id.card_weather)?.setViewState(ViewState.Disabled)
        findViewById<Group>(R.id.group_current_weather_data)?.isVisible = true
        findViewById<Group>(R.id.group_current_weather_no_data)?.isVisible = false
    }
}
