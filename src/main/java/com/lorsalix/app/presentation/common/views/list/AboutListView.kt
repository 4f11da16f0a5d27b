/*
 * Builds the About screen's list: a vertical RecyclerView inflated from the shared horizontal-list
 * layout and backed by one HorizontalListViewAdapter. The row contents are built once when the
 * view is constructed, and the adapter only receives them when the view is attached to a window.
 */
package com.lorsalix.app.presentation.common.views.list

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.views.HorizontalListViewAdapter
import java.net.URI
import java.net.URISyntaxException
import org.koin.core.KoinComponent

/**
 * Constructing the link items parses resource strings with URI, so a malformed URL resource makes
 * construction itself throw URISyntaxException.
 */
class AboutListView @Throws(URISyntaxException::class) @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val adapter = HorizontalListViewAdapter()
    /**
     * The version row shows a fixed literal instead of a value read at runtime, and both link
     * titles and URIs come from string resources.
     */
    private val aboutList = listOf(
        ListItem.Row(
            textPrimary = context.getString(R.string.title_app_version),
            textSecondary = "3.0.1122",
            type = ListItem.Row.RowType.MAJOR
        ),
        ListItem.Link(
            title = context.getString(R.string.title_open_source_licenses),
            uri = URI(context.getString(R.string.url_open_source_licenses))
        ),
        ListItem.Link(
            title = context.getString(R.string.title_privacy_policy),
            uri = URI(context.getString(R.string.url_privacy_policy))
        )
    )

    init {
        inflate(context, R.layout.layout_horizontal_list, this)
        setup(findViewById(R.id.list_horizontal))
    }

    /**
     * The same list is handed to the adapter again on every attach, so re-attaching reuses the
     * list built at construction.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter.items = aboutList
    }

    private fun setup(recyclerView: RecyclerView) {
        recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addDividers(LinearLayoutManager.VERTICAL)
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // qualified reference is needed to assign this view's adapter field.
            adapter = this@AboutListView.adapter
        }
    }
}
