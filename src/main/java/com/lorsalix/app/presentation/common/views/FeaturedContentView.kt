/*
 * Shows featured content as a horizontally scrolling list with fixed spacing between items, backed
 * by one lazily created adapter attached in init. Assigning resourceState forwards the state to
 * that adapter and assigns it to the list again, so the list reflects the new state. The initial
 * Init value bypasses the setter.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.addHorizontalSpacing

class FeaturedContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val featuredContentViewAdapter by lazy { FeaturedContentViewAdapter() }

    init {
        inflate(context, R.layout.layout_featured_content_view, this)

        findViewById<RecyclerView>(R.id.list_featured_content)?.apply {
            // The false argument keeps items in normal order instead of a reversed layout.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addHorizontalSpacing(R.dimen.list_item_spacing_400)
            adapter = featuredContentViewAdapter
        }
    }

    var resourceState: ResourceState<*> = ResourceState.Init
        set(value) {
            field = value
            findViewById<RecyclerView>(R.id.list_featured_content)?.apply {
                featuredContentViewAdapter.state = field
                adapter = featuredContentViewAdapter
            }
        }
}
