/*
 * Builds a row of onboarding indicators, one per tab, and keeps each indicator's selected state
 * matched to the tab at the same position. Each setup call adds another listener and another set
 * of indicators.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.inflate
import com.google.android.material.tabs.TabLayout

class OnboardingTabLayoutWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setup(tabLayout: TabLayout, tabCount: Int) {
        tabLayout.addOnTabSelectedListener(OnboardingTabSelectedListener())
        repeat(tabCount) { addView(inflate(R.layout.layout_onboarding_tab)) }
    }

    private inner class OnboardingTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.toggleOnboardingTab()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.toggleOnboardingTab()
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}

        /**
         * Select and unselect both copy the tab's current state onto the child at its position, so
         * the child count must cover every tab position.
         */
        private fun TabLayout.Tab.toggleOnboardingTab() {
            (getChildAt(position) as ImageView).run {
                requestLayout()
                isSelected = this@toggleOnboardingTab.isSelected
            }
        }
    }
}
