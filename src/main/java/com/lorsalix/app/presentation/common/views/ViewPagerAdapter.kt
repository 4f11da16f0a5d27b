/*
 * Supplies ViewPager2 pages from a list of `PagerItem`, dropping GONE items on assignment. It
 * builds a `QrCodeItemFragment` for `QrCode` items and a `MapFragment` for `Map` items, and throws
 * for any other type.
 */
package com.lorsalix.app.presentation.common.views

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.models.Map
import com.lorsalix.app.presentation.common.models.PagerItem
import com.lorsalix.app.presentation.common.models.QrCode
import com.lorsalix.app.presentation.maps.MapFragment
import com.lorsalix.app.presentation.qrCodes.QrCodeItemFragment

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var items: List<PagerItem> = emptyList()
        set(value) {
            // Positions count only the items that remain after filtering.
            field = value.filter { it.visibility != View.GONE }
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size
    /**
     * Each page fragment is created from the item at that position in the filtered list.
     */
    override fun createFragment(position: Int): BaseFragment {
        val item = items[position]
        return when {
            item is QrCode -> QrCodeItemFragment.getInstance(item)
            item is Map -> MapFragment.getInstance(item)
            else -> throw Exception("Cannot create fragment")
        }
    }
}
