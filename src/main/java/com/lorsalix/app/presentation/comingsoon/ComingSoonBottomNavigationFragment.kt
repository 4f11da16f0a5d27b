/*
 * Shows the coming-soon layout inside the shared bottom-navigation fragment base class.
 */
package com.lorsalix.app.presentation.comingsoon

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.fragments.BottomNavigationFragment

class ComingSoonBottomNavigationFragment : BottomNavigationFragment(R.layout.fragment_coming_soon)
