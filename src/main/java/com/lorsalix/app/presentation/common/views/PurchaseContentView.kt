/*
 * Hosts a vertical, divided list of purchase content whose rows depend entirely on the
 * ResourceState assigned to resourceState. Each assignment is forwarded to the adapter, which
 * redraws the list.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.addDividers
import kotlinx.android.synthetic.main.layout_purchase_content_view.view.*

class PurchaseContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Created lazily on first use in init, so the view keeps one adapter instance for its whole
    // lifetime.
    private val purchaseContentViewAdapter: PurchaseContentViewAdapter by lazy {
        PurchaseContentViewAdapter()
    }

    var resourceState: ResourceState<*> = ResourceState.Init
        set(value) {
            // Forwarding to the adapter triggers a full refresh, and only a Success state produces
            // rows.
            field = value
            (list_shop?.adapter as PurchaseContentViewAdapter).state = field
        }

    init {
        inflate(context, R.layout.layout_purchase_content_view, this)
        list_shop?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addDividers(RecyclerView.VERTICAL)
            adapter = purchaseContentViewAdapter
        }
    }
}
