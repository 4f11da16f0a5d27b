/*
 * Fills a RecyclerView of featured-content rows from a single ResourceState. Init and Loading show
 * five disabled placeholder rows, Success shows one row per item in its list, and any other state
 * shows five inactive placeholder rows. Assigning state refreshes the whole list. Every position
 * reports the state's id as its view type, so onCreateViewHolder picks the holder that matches the
 * state and onBindViewHolder can cast it by that same state. All three holders inflate one layout
 * and differ only in the text, viewState and click handling they apply to its image and title.
 */
package com.lorsalix.app.presentation.common.views

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.featuredContent.FeaturedContentReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.net.URI

class FeaturedContentViewAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        /**
         * Row count for every non-Success state, read through the size of initStateData.
         */
        const val NUM_INITIAL_ITEMS = 5
        /**
         * Passed to getNoDataPlaceholder to build the title of each placeholder row.
         */
        const val TITLE_NO_DATA_PLACEHOLDER_REPEAT = 10
    }

    /**
     * Only its size is read, by getItemCount; its null entries are never bound.
     */
    private val initStateData: List<Unit?> = List(NUM_INITIAL_ITEMS) { null }

    var state: ResourceState<*> = ResourceState.Init
        set(value) {
            field = value
            // Every assignment, even of an equal state, rebinds all rows, which also lets the view
            // type of every row switch with the state.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            // Init and Loading share one holder; any id other than these three falls through to
            // the empty holder.
            ResourceState.Init.id, ResourceState.Loading.id -> InitStateViewHolder(parent.inflate(InitStateViewHolder.layout))
            ResourceState.Success.id -> SuccessStateViewHolder(parent.inflate(SuccessStateViewHolder.layout))
            else -> EmptyStateViewHolder(parent.inflate(EmptyStateViewHolder.layout))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The same type is returned for every position, so a list never mixes holder kinds.
        return state.id
    }

    /**
     * The casts below hold because getItemViewType derived the holder from this same state; the
     * Success data is assumed to be a list of featured-content models.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (state) {
            is ResourceState.Init,
            is ResourceState.Loading -> (holder as InitStateViewHolder).onBind(Unit)
            is ResourceState.Success -> (holder as SuccessStateViewHolder).onBind((state as ResourceState.Success<List<FeaturedContentReadResponseModel>>).data[position])
            else -> (holder as EmptyStateViewHolder).onBind(Unit)
        }
    }

    override fun getItemCount(): Int {
        // The local copy lets the smart cast apply to the mutable property. Example: Success with
        // three items gives 3, while Init, Loading or any other state gives 5.
        return when (val state = state) {
            is ResourceState.Success -> {
                (state.data as List<*>).size
            }
            else -> initStateData.size
        }
    }

    class SuccessStateViewHolder(itemView: View) : BaseViewHolder<FeaturedContentReadResponseModel>(itemView) {
        companion object {
            val layout = R.layout.layout_featured_content_view_item
        }

        override fun onBind(item: FeaturedContentReadResponseModel) {
            itemView.findViewById<ImageView>(R.id.image_featured_content)?.apply {
                setOnClickListener {
                    // Image and title both open the item's link.
                    openInBrowser(itemView, item.link.uri)
                }
                Glide
                    .with(itemView.context)
                    .load(item.image.uri.toString())
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // Returning false leaves Glide to finish its usual failure handling;
                            // here the image is only marked Inactive.
                            viewState = ViewState.Inactive
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // Returning false lets Glide put the loaded drawable into this view
                            // itself.
                            viewState = ViewState.Active
                            return false
                        }
                    })
                    .into(this)
            }
            itemView.findViewById<TextView>(R.id.text_featured_content_title)?.apply {
                setOnClickListener {
                    openInBrowser(itemView, item.link.uri)
                }
                text = item.title
                viewState = ViewState.Active
            }
        }

        private fun openInBrowser(view: View, uri: URI) {
            // The java.net.URI is turned into an Android Uri through its string form, then opened
            // in a Custom Tab with default settings.
            CustomTabsIntent.Builder().build()
                .launchUrl(view.context, Uri.parse(uri.toString()))
        }
    }

    class InitStateViewHolder(itemView: View) : BaseViewHolder<Unit>(itemView) {
        companion object {
            val layout = R.layout.layout_featured_content_view_item
        }

        override fun onBind(item: Unit) {
            itemView.findViewById<ImageView>(R.id.image_featured_content)?.apply {
                // Disabled marks the Init and Loading rows, while EmptyStateViewHolder uses
                // Inactive for the same views.
                viewState = ViewState.Disabled
            }
            itemView.findViewById<TextView>(R.id.text_featured_content_title)?.apply {
                text = itemView.getNoDataPlaceholder(TITLE_NO_DATA_PLACEHOLDER_REPEAT)
                viewState = ViewState.Disabled
            }
        }
    }

    class EmptyStateViewHolder(itemView: View) : BaseViewHolder<Unit>(itemView) {
        companion object {
            val layout = R.layout.layout_featured_content_view_item
        }

        override fun onBind(item: Unit) {
            itemView.findViewById<ImageView>(R.id.image_featured_content)?.apply {
                viewState = ViewState.Inactive
            }

            itemView.findViewById<TextView>(R.id.text_featured_content_title)?.apply {
                text = itemView.getNoDataPlaceholder(TITLE_NO_DATA_PLACEHOLDER_REPEAT)
                viewState = ViewState.Inactive
            }
        }
    }
}
