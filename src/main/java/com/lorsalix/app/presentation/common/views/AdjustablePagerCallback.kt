/*
 * When a page is selected, measures the pages within the offscreen limit on either side and sets
 * the pager's height to the tallest one. Page views are looked up in the pager's inner
 * RecyclerView, and both measuring and resizing are posted to the view queues. The coroutines run
 * in a main-thread scope that is cancelled, and the callback unregistered, once the fragment's
 * view is destroyed.
 */
package com.lorsalix.app.presentation.common.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorsalix.app.presentation.common.extensions.onViewDestroyed
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AdjustablePagerCallback(
    fragment: BaseFragment,
    private val pager: ViewPager2,
) : ViewPager2.OnPageChangeCallback() {

    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * A negative limit becomes 0, so only the selected position is measured.
     */
    val limit = pager.offscreenPageLimit.coerceAtLeast(0)

    init {
        fragment.onViewDestroyed {
            pager.unregisterOnPageChangeCallback(this)
            scope.cancel()
        }
    }

    override fun onPageSelected(position: Int) {
        scope.launch {
            ((position - limit)..(position + limit)).map {
                async {
                    getPageAt(pager, it)?.let { view -> getPageHeight(view) }
                }
            }.awaitAll().filterNotNull().maxOrNull()?.let { height ->
                pager.setHeightIfNeeded(height)
            }
        }
    }

    // Measures the page at its current width with an unconstrained height.
    private suspend fun getPageHeight(
        view: View,
    ): Int = suspendCoroutine { continuation ->
        view.post {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                view.width,
                View.MeasureSpec.EXACTLY,
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED,
            )
            view.measure(widthSpec, heightSpec)
            continuation.resume(view.measuredHeight)
        }
    }

    private fun ViewPager2.setHeightIfNeeded(
        heightValue: Int,
    ) = post {
        // Equal heights return early, so no new layout params are set and no relayout is
        // triggered.
        if (layoutParams.height == heightValue) return@post
        layoutParams = layoutParams.apply { height = heightValue }
    }

    private fun getPageAt(
        pager: ViewPager2,
        position: Int,
    ): View? {
        // Index 0 is taken to be the pager's RecyclerView; any other child type makes this cast
        // throw.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        // Positions without an attached view give null, and those entries are dropped before
        // taking the max.
        return recyclerView.layoutManager?.findViewByPosition(position)
    }
}
