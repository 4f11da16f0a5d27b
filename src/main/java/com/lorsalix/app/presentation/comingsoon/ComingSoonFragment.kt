/*
 * Shows the coming-soon layout through the CloseFragment base class.
 */
package com.lorsalix.app.presentation.comingsoon

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.fragments.CloseFragment

class ComingSoonFragment : CloseFragment(R.layout.fragment_coming_soon)
