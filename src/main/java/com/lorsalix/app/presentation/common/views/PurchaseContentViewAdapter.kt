/*
 * Renders purchase content items as clickable titles, reading rows straight from the current
 * ResourceState. Setting state redraws the whole list. getItemCount yields rows only for Success,
 * so the casts made while binding run only when data exists.
 */
package com.lorsalix.app.presentation.common.views

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.purchaseContent.PurchaseContentReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.extensions.openInBrowser
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import kotlinx.android.synthetic.main.layout_purchase_content_view_item.view.*

class PurchaseContentViewAdapter() : RecyclerView.Adapter<BaseViewHolder<*>>() {

    // Every assignment calls notifyDataSetChanged, even when the new state is the same as the old
    // one.
    var state: ResourceState<*> = ResourceState.Init
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Always empty, so any state other than Success reports zero rows.
    private val initStateData = listOf<PurchaseContentReadResponseModel>()

    // The view type is ignored, so every row uses the same holder and layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return SuccessStateViewHolder(parent.inflate(SuccessStateViewHolder.layout))
    }

    // Reports the state's id at every position, so all rows in one state share a type.
    override fun getItemViewType(position: Int): Int = state.id

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as SuccessStateViewHolder).onBind((state as ResourceState.Success<List<PurchaseContentReadResponseModel>>).data[position])
    }

    // For example, a Success state carrying three items gives 3, while Init or any other state
    // gives 0.
    override fun getItemCount(): Int = if (state is ResourceState.Success<*>) (state as ResourceState.Success<List<PurchaseContentReadResponseModel>>).data.size else initStateData.size

    class SuccessStateViewHolder(itemView: View) : BaseViewHolder<PurchaseContentReadResponseModel>(itemView) {

        override fun onBind(item: PurchaseContentReadResponseModel) {
            // If the inflated row has no text_title, nothing is bound. Otherwise a tap passes the
            // item's link URI to openInBrowser.
            itemView.text_title?.apply {
                setOnClickListener {
                    itemView.openInBrowser(item.link.uri)
                }
                text = item.title
                viewState = ViewState.Active
            }
        }

        companion object {
            @LayoutRes val layout: Int = R.layout.layout_purchase_content_view_item
        }
    }
}
