/*
 * Shows a label over a two-option radio group and keeps the checked option in step with a Boolean
 * state flow in both directions. The label and option texts come from XML attributes at
 * construction, or from the properties, which read and write the inflated child views directly.
 * After bind, each flow value checks the "on" or "off" button while the lifecycle owner is at
 * least started. Each check change is sent back to the flow as true only when the "on" button is
 * checked.
 */
package com.lorsalix.app.presentation.tempAndUnits.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.emit
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.base.BaseView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UnitSwitch @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    init {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Inflation must come before the attributes are read, since the title and text setters
        // look up views in the inflated layout.
        inflate(context, R.layout.layout_unit_switch, this)
        attrs.getAttributes(R.styleable.UnitSwitch) {
            title = getString(R.styleable.UnitSwitch_switch_title)
            textOn =  getString(R.styleable.UnitSwitch_text_on)
            textOff =  getString(R.styleable.UnitSwitch_text_off)
        }
    }

    var title: String?
        get() = findViewById<TextView>(R.id.tv_label).text?.toString()
        set(value) { findViewById<TextView>(R.id.tv_label).text = value }

    var textOn: String?
        get() = findViewById<AppCompatRadioButton>(R.id.s_unit_on).text?.toString()
        set(value) { findViewById<AppCompatRadioButton>(R.id.s_unit_on).text = value }

    var textOff: String?
        get() = findViewById<AppCompatRadioButton>(R.id.s_unit_off).text?.toString()
        set(value) { findViewById<AppCompatRadioButton>(R.id.s_unit_off).text = value }

    /**
     * Each call starts another collector and replaces the group's listener, so call it once per
     * flow.
     */
    fun bind(flow: MutableStateFlow<Boolean>) {
        val unitSwitch = findViewById<RadioGroup>(R.id.s_unit)

        // Mirror the flow into the radio group while the owner is at least started
        lifecycleScope.launch {
            lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                flow.collect { unitSwitch.setChecked(it) }
            }
        }
        // Checks made by the collector also reach this listener, so the flow is sent back the
        // value it just delivered.
        unitSwitch.setOnCheckedChangeListener { _, _ ->
            flow.emit(lifecycleScope, unitSwitch.isChecked)
        }
    }

    private fun RadioGroup.setChecked(value: Boolean) {
        if (value) check(R.id.s_unit_on)
        else check(R.id.s_unit_off)
    }

    /**
     * If no button is checked, the id is -1 and this reads false.
     */
    private val RadioGroup.isChecked: Boolean
        get() = checkedRadioButtonId == R.id.s_unit_on

    override fun onStart() {}
}
