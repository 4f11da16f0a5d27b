/*
 * Inflates the temperature-and-units layout and, on start, binds its two unit switches to toggle
 * flows from a view model that Koin resolves against the view tree's ViewModelStoreOwner.
 */
package com.lorsalix.app.presentation.tempAndUnits.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.base.BaseView
import org.koin.androidx.viewmodel.koin.getViewModel

class TempAndUnitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    // Resolved lazily, once the view is attached to a ViewModelStoreOwner
    val viewModel: TempAndUnitsViewViewModel by lazy {
        // The !! throws a NullPointerException if no owner is found when viewModel is first read,
        // which happens in onStart.
        val owner = findViewTreeViewModelStoreOwner()!!
        getKoin().getViewModel<TempAndUnitsViewViewModel>(owner)
    }

    init {
        inflate(context, R.layout.layout_temp_and_units_list, this)
    }

    override fun onStart() {
        findViewById<UnitSwitch>(R.id.us_temp).bind(viewModel.temperatureToggleBindingFlow)
        findViewById<UnitSwitch>(R.id.us_length).bind(viewModel.lengthToggleBindingFlow)
    }
}
