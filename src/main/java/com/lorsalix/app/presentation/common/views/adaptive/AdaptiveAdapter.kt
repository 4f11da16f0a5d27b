/*
 * Picks a view class for each item by walking registrations in order: the first model class the
 * item is an instance of decides, and the view type is simply that registration's index.
 * onCreateViewHolder builds the view reflectively from that index, and onBindViewHolder casts it
 * to RecyclerViewItem and calls setup.
 */
package com.lorsalix.app.presentation.common.views.adaptive

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/**
 * Shows each item in the view class registered for the item's class. The views are made through
 * their (Context) constructor and must implement RecyclerViewItem.
 */
class AdaptiveAdapter<T>(
    private val registrations: List<Pair<KClass<out View>, KClass<*>>>
) : RecyclerView.Adapter<AdaptiveAdapter.ViewHolder>() {

    var items: List<T> = emptyList()
        private set

    fun setItems(items: List<T>) {
        this.items = items
        // Replaces the whole list without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // javaObjectType lets Kotlin primitive classes such as Int match boxed values; the first
        // match wins, so a subclass registered after its superclass is never chosen.
        val index = registrations.indexOfFirst { (_, model) -> model.javaObjectType.isInstance(item) }
        // An item matching no registration, null included, throws IllegalStateException.
        check(index >= 0) { "No view registered for ${item?.let { it::class }}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewClass = registrations[viewType].first
        val view = viewClass.java.getConstructor(Context::class.java).newInstance(parent.context)
        return ViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as RecyclerViewItem<T>).setup(items[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
