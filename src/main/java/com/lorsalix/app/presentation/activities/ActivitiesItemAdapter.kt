/*
 * Displays a list of activities in a RecyclerView, each row showing a title and an image loaded
 * with Glide. Assigning items refreshes the whole list. onCreateViewHolder inflates one layout for
 * every view type, and onBindViewHolder casts each holder to ItemViewHolder and passes it the
 * model at that position. The image is clickable only when the item has a link uri, and its
 * viewState follows the outcome of the Glide load.
 */
package com.lorsalix.app.presentation.activities

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorsalix.app.domain.activities.ActivityReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.extensions.openInBrowser
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlin.properties.Delegates

class ActivitiesItemAdapter: RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Every reassignment, even of an equal list, calls notifyDataSetChanged and rebinds all rows,
     * so changes must be made by assigning a new list.
     */
    var items: List<ActivityReadResponseModel> by Delegates.observable(emptyList()){ _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * The cast holds only because onCreateViewHolder never creates anything but ItemViewHolder;
     * adding view types means changing both methods.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as ItemViewHolder).onBind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val itemView = parent.inflate(ItemViewHolder.layout)

        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.count()

    class ItemViewHolder(itemView: View): BaseViewHolder<ActivityReadResponseModel>(itemView){
        companion object{
            val layout = R.layout.layout_event_activity_item_view
        }

        override fun onBind(item: ActivityReadResponseModel) {
            itemView.findViewById<TextView>(R.id.event_title)?.also {
                it.text = item.title
            }

            itemView.findViewById<ImageView>(R.id.event_image)?.also {
                // Holders are recycled, so the old listener is cleared first; otherwise a row
                // without a link would still open the previous item's uri.
                it.setOnClickListener(null)
                item.link?.uri?.also { uri ->
                    it.setOnClickListener {
                        itemView.openInBrowser(uri)
                    }
                }

                // Only the first image is shown, so images must hold at least one entry, since
                // first() throws on an empty list.
                Glide.with(itemView.context).load(item.images.first().uri.toString())
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed load marks the image Inactive; returning false still lets
                            // Glide hand the failure to the target as usual.
                            it.viewState = ViewState.Inactive
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A successful load marks the image Active; returning false lets Glide
                            // set the drawable into the view itself.
                            it.viewState = ViewState.Active
                            return false
                        }

                    }).into(it)
            }
        }

    }
}
