/*
 * Shows cams as links in a horizontally scrolling RecyclerView inflated from a shared layout.
 * Every constructor funnels into the three-argument one, which inflates the layout, creates the
 * adapter and attaches it to the list. setupMountainCams later hands the adapter a newly built
 * item list.
 */
package com.lorsalix.app.presentation.mountains.mountainCams

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.cams.CamReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.followDefaultStyle
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.views.HorizontalListViewAdapter
import org.koin.core.KoinComponent

class MountainCamsListView : ConstraintLayout, KoinComponent {
    private val adapter: HorizontalListViewAdapter

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // Inflation must come first, because findViewById below looks up the list inside the
        // inflated layout.
        inflate(context, R.layout.layout_horizontal_list, this)

        adapter = HorizontalListViewAdapter()
        findViewById<RecyclerView>(R.id.list_horizontal).setup()
    }

    fun setupMountainCams(cams: List<CamReadResponseModel>) {
        val items = arrayListOf<ListItem>()
        // Each cam becomes one link item from its title and url, in input order.
        cams.forEach { cam ->
            items.add(ListItem.Link(cam.title, cam.url))
        }
        adapter.items = items
    }

    /*
    Private interface
     */

    //Setup
    private fun RecyclerView.setup() {
        this.followDefaultStyle()
        // Inside this extension a plain adapter is the RecyclerView's own property, so the view's
        // field needs the qualified this.
        adapter = this@MountainCamsListView.adapter
    }
}
