/*
 * Renders one lift row in a list. The constructor inflates the row layout into this view, and
 * setup fills its text fields from a LiftStatusItemDisplayModel and picks a status icon. Because
 * setup looks up its views by id on every call, it can be called again with new data to rebind the
 * row.
 */
package com.lorsalix.app.presentation.liftStatus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.lorsalix.app.domain.mountainConditions.MountainConditionLiftStatus
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.adaptive.RecyclerViewItem
import com.lorsalix.app.presentation.common.views.base.BaseView

class LiftStatusItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr), RecyclerViewItem<LiftStatusItemDisplayModel> {

    init {
        // Makes the row full width, with its height sized to the inflated content.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Attaching the layout to this view is what lets the findViewById calls in setup find the
        // child views.
        View.inflate(context, R.layout.layout_lift_status_list_item, this)
    }

    override fun setup(data: LiftStatusItemDisplayModel) {
        this.findViewById<TextView>(R.id.tv_lift_name).text = data.liftName
        this.findViewById<android.widget.TextView>(R.id.tv_hours).text = data.hoursOpen
        this.findViewById<android.widget.TextView>(R.id.tv_type).text = data.type
        this.findViewById<android.widget.TextView>(R.id.tv_elevation_gain).text = data.elevationGain
        this.findViewById<android.widget.TextView>(R.id.tv_ride_time).text = data.rideTime

        setLiftStatus(this.findViewById<ImageView>(R.id.iv_status), data.status)
    }

    private fun setLiftStatus(imageView: android.widget.ImageView, status: MountainConditionLiftStatus) {
        // Open and Closed get their own icons, and any other status shows the warning icon.
        when (status) {
            MountainConditionLiftStatus.Open -> imageView.setImageResource(R.drawable.ic_open)
            MountainConditionLiftStatus.Closed -> imageView.setImageResource(R.drawable.ic_closed)
            else -> imageView.setImageResource(R.drawable.ic_warning)
        }
    }
}
