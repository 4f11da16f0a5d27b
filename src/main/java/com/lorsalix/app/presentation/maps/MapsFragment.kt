package com.lorsalix.app.presentation.maps

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.models.Map
import com.lorsalix.app.presentation.common.views.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.koin.androidx.viewmodel.ext.android.stateViewModel

/**
 * Trail maps: one MapFragment page per mountain that has a map, chosen through the tabs. The
 * selected mountain is kept in MapsViewModel, so it survives the view being recreated.
 */
class MapsFragment : BaseFragment(R.layout.fragment_maps) {

    private val mapsViewModel: MapsViewModel by stateViewModel()
    private val adapter by lazy { ViewPagerAdapter(this) }

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val mountain = (adapter.items[position] as Map).mountain
            mapsViewModel.saveSelectedMountain(mountain.id)
            mountain.toMapPage()?.let { Analytics.logPageView(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.Maps)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    private fun setupPager() {
        val pager = requireView().findViewById<ViewPager2>(R.id.pager_maps)
        // The maps pan under the finger, so pages change only through the tabs.
        pager.isUserInputEnabled = false

        // Mountains without a map (Unknown, All) get no page; the tab order follows priority.
        adapter.items = Mountain.values()
            .filter { it.map != null }
            .sortedBy { it.priority() }
            .map { Map(mountain = it) }

        pager.adapter = adapter

        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tab_layout_maps),
            pager
        ) { tab, position ->
            tab.text = (adapter.items[position] as Map).mountain.text()
        }.attach()

        // A mountain that is not among the pages (nothing saved yet) opens the first page.
        val selectedPosition = adapter.items.indexOfFirst {
            (it as Map).mountain.id == mapsViewModel.selectedMountain()
        }.coerceAtLeast(0)
        pager.setCurrentItem(selectedPosition, false)
        pager.registerOnPageChangeCallback(callback)
    }

    override fun onDestroyView() {
        // The adapter belongs to the fragment and outlives the view, so detach it from the pager
        // before the view goes.
        view?.findViewById<ViewPager2>(R.id.pager_maps)?.apply {
            unregisterOnPageChangeCallback(callback)
            adapter = null
        }
        super.onDestroyView()
    }

    private fun Mountain.toMapPage(): AnalyticsKey.Page? = when (this) {
        Mountain.Snowmass -> AnalyticsKey.Page.SnowmassMap
        Mountain.AspenMountain -> AnalyticsKey.Page.AspenMap
        Mountain.AspenHighlands -> AnalyticsKey.Page.HighlandsMap
        Mountain.Buttermilk -> AnalyticsKey.Page.ButtermilkMap
        else -> null
    }
}
