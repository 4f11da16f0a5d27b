/*
 * Turns a list of event models into RecyclerView rows showing a title, a date-range subtitle and
 * an image loaded with Glide. Assigning `items` replaces the whole list and rebinds every row.
 * `onCreateViewHolder` builds only `ItemViewHolder`, and `onBindViewHolder` casts every holder
 * back to it before filling the row. The image's view state changes to Active when Glide loads it
 * and to Inactive when loading fails. When the event has a link, tapping the image opens it in a
 * browser.
 */
package com.lorsalix.app.presentation.events

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.events.EventReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.extensions.openInBrowser
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.extensions.toDateRangeString
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class EventsItemAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * Each assignment triggers a full `notifyDataSetChanged`, so rows are rebound without
     * item-level diffing or change animations.
     */
    var items: List<EventReadResponseModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because `onCreateViewHolder` returns only `ItemViewHolder`; adding a second
     * view type would need a check here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as ItemViewHolder).onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = parent.inflate(ItemViewHolder.layout)
        return ItemViewHolder(view)
    }

    private class ItemViewHolder(itemView: View) : BaseViewHolder<EventReadResponseModel>(itemView) {
        companion object {
            val layout = R.layout.layout_event_activity_item_view
        }

        override fun onBind(item: EventReadResponseModel) {
            itemView.findViewById<TextView>(R.id.event_title)?.apply {
                text = item.title
            }

            itemView.findViewById<TextView>(R.id.event_subtitle)?.apply {
                // Start and end dates are paired and formatted as one range string, which
                // `setVisibleWithText` uses to set the subtitle's text and visibility.
                val text = Pair(item.startDate, item.endDate).toDateRangeString()
                setVisibleWithText(text)

                // The subtitle gets the Inactive view state on every bind, whatever its text is.
                viewState = ViewState.Inactive
            }

            itemView.findViewById<ImageView>(R.id.event_image)?.apply {
                val imageView = this

                // Holders are recycled, so the old listener must be cleared first; otherwise a row
                // whose event has no link would still open the previous event's link.
                setOnClickListener(null)
                // Check if uri exists and if it does then setup onClickListener
                item.link?.uri?.let { uri ->
                    setOnClickListener {
                        itemView.openInBrowser(uri)
                    }
                }


                // Only the first image is loaded, and `first()` throws if `images` is empty.
                Glide.with(itemView.context)
                    .load(item.images.first().uri.toString())
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.viewState = ViewState.Inactive
                            // Returning false lets Glide go on with its normal failure handling
                            // after the state change.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide still put the drawable into this view
                            // itself.
                            imageView.viewState = ViewState.Active
                            return false
                        }
                    }).into(this)
            }
        }
    }
}
