/*
 * Single-row menu bar backed by a RecyclerView, where each visible menu item becomes a
 * ListItem.Nav whose action is the id of the matching navigation-graph node. The fragment-based
 * register overloads resolve the NavController and delegate to the NavController overload, which
 * fills the adapter and sizes the grid. That path depends on the adapter set in init, so it must
 * run before unregister.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.parseMenuResource
import com.lorsalix.app.presentation.common.models.ListItem
import java.lang.ref.WeakReference

class TopNavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var navController: NavController

    /**
     * Menu resource from the menu attribute, or 0 when absent; only the single-argument register
     * uses it, and only when it is positive.
     */
    var menuRes: Int = 0

    init {
        inflate(context, R.layout.layout_vertical_list, this)

        findViewById<RecyclerView?>(R.id.list_vertical)?.apply {
            adapter = VerticalListViewAdapter()
        }

        context.obtainStyledAttributes(
            attrs,
            R.styleable.TopNavigationBarView
        ).apply {
            menuRes = getResourceId(R.styleable.TopNavigationBarView_menu, 0)

            recycle()
        }
    }

    fun register(fragmentWeakReference: WeakReference<Fragment>) {
        // A cleared reference throws instead of leaving the bar silently empty.
        fragmentWeakReference.get()?.let { fragment ->
            navController = fragment.findNavController()

            if (menuRes > 0) {
                register(navController, context.parseMenuResource(menuRes))
            }
        } ?: run {
            throw Exception("Could not get fragment weak reference")
        }
    }

    /**
     * Loads the visible menu items into the list, resolving their
     * destinations from the given fragment's navigation graph
     */
    fun register(fragmentWeakReference: WeakReference<Fragment>, menu: List<MenuItem>) {
        fragmentWeakReference.get()?.let { fragment ->
            navController = fragment.findNavController()
            register(navController, menu)
        } ?: run {
            throw Exception("Could not get fragment weak reference")
        }
    }

    fun register(navController: NavController, menu: List<MenuItem>) {
        // An empty menu returns early and leaves any previously loaded items and layout manager as
        // they were.
        if (menu.isEmpty()) return

        val recyclerView = findViewById<RecyclerView>(R.id.list_vertical)

        // The cast relies on the adapter installed in init still being attached.
        val verticalListViewAdapter = (recyclerView.adapter as VerticalListViewAdapter)

        verticalListViewAdapter.items = (
            menu.filter { it.isVisible }.map {
                // The action is the graph node id matching the menu item id, or 0 when the graph
                // has no such node; hidden items are dropped before mapping.
                ListItem.Nav(
                    title = it.title.toString(),
                    action = navController.graph.findNode(it.itemId)?.id ?: 0,
                    iconDrawable = it.icon
                )
            }
        )

        findViewById<RecyclerView?>(R.id.list_vertical)?.apply {
            // The span count equals the item count, so all items sit in one row: 4 visible items
            // give 4 columns, and when every item is hidden the count of 0 is raised to 1 by
            // coerceAtLeast.
            layoutManager = GridLayoutManager(
                this@TopNavigationBarView.context,
                verticalListViewAdapter.items.size.coerceAtLeast(1)
            )
        }
    }

    /**
     * Detaches the list adapter; call when the view is torn down.
     */
    fun unregister() {
        findViewById<RecyclerView?>(R.id.list_vertical)?.apply {
            adapter = null
        }
    }
}
