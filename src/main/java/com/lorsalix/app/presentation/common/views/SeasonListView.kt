/*
 * Shows seasons as a vertical list of navigation rows separated by dividers. The rows are rebuilt
 * right away each time seasonItems is assigned, with no flow or coroutine involved.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.seasons.SeasonUiModel

/**
 * Displays a list of seasons that navigate to their historical stats
 */
class SeasonListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // region Properties
    var seasonItems: List<SeasonUiModel> = emptyList()
        set(value) {
            field = value
            // Uses the adapter installed in init; replacing its items redraws the rows.
            val listAdapter = findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter
            listAdapter.items = value.map {
                // The title is formatted once and used both as the row text and as
                // ARG_SEASON_TITLE, so the destination shows the same string.
                val title = context.getString(R.string.template_season_year_range, it.yearRange)
                ListItem.Nav(
                    title = title,
                    action = R.id.action_stats_to_historical_stats,
                    args = bundleOf(
                        ARG_SEASON_ID to it.id,
                        ARG_SEASON_TITLE to title
                    ),
                    viewState = ViewState.Active
                )
            }

            // An empty assignment clears the adapter's rows and then collapses the view.
            visibility = if (value.isEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        }

    companion object {
        /**
         * Bundle keys that the historical stats destination uses to read the chosen season's id
         * and title.
         */
        const val ARG_SEASON_ID = "seasonId"
        const val ARG_SEASON_TITLE = "seasonTitle"
    }
    // endregion

    // region Initialization
    init {
        inflate(context, R.layout.layout_horizontal_list, this)
        findViewById<RecyclerView>(R.id.list_horizontal)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addDividers(RecyclerView.VERTICAL, includeBottomDivider = true)
            adapter = HorizontalListViewAdapter()
        }
    }
    // endregion

    fun unregister() {
        // Only detaches the adapter, since there is no job to cancel here.
        findViewById<RecyclerView>(R.id.list_horizontal)?.adapter = null
    }
}
