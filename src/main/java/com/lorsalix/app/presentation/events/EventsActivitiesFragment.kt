/*
 * Shows events and activities as two tabs of a pager. Swiping is turned off, so only the tabs
 * switch pages. A page view is logged once per fragment creation. Each time the view is built,
 * setupPager fills the lazily created adapter with the sealed tab objects and attaches it to the
 * pager. It then links the tab bar through a mediator that reads titles from the same list.
 * onDestroyView unhooks the adapter from the old pager.
 */
package com.lorsalix.app.presentation.events

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.activities.ActivitiesFragment
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.fragment_events.view.*

class EventsActivitiesFragment: BaseFragment(R.layout.fragment_events) {

    val adapter by lazy { ViewPagerAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.EventsAndActivities)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    private fun setupPager() {
        val pager = view!!.pager_events
        pager.isUserInputEnabled = false

        // objectInstance is null for subclasses that are not objects, so mapNotNull keeps only
        // object items. Sorting by position gives Events (0) then Activities (1), so list index,
        // page and tab all match.
        adapter.items = EventsActivitiesPagerItems::class.sealedSubclasses
            .mapNotNull { it.objectInstance }
            .sortedBy { it.position }

        pager.adapter = adapter

        // The mediator labels tab n with items[n].title, so titles follow the same sorted order as
        // the pages.
        TabLayoutMediator(
            view!!.tab_layout_events,
            view!!.pager_events,
            { tab, position ->
                tab.text = adapter.items[position].title
            }
        ).attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so it is detached from the destroyed pager
        // here and attached again in the next setupPager.
        view!!.pager_events.adapter = null
    }

    class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        var items: List<EventsActivitiesPagerItems> = listOf()
            set(value) {
                field = value
                // Notifying on every assignment makes the pager rebuild its pages when the list is
                // replaced.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        /**
         * The when covers every sealed subclass, so adding a new tab type fails to compile until a
         * branch is added here.
         */
        override fun createFragment(position: Int): BaseFragment {
            return when (items[position]) {
                is EventsActivitiesPagerItems.Events -> EventsFragment.getInstance()
                is EventsActivitiesPagerItems.Activities -> ActivitiesFragment.getInstance()
            }
        }
    }

}
