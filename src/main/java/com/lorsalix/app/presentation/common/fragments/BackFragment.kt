/*
 * Base for screens that put a back arrow on the toolbar found in the fragment's own layout, reset
 * on every resume.
 */
package com.lorsalix.app.presentation.common.fragments

import androidx.annotation.LayoutRes
import androidx.appcompat.R
import com.google.android.material.appbar.MaterialToolbar

abstract class BackFragment(
    @LayoutRes contentLayoutId: Int
) : BaseFragment(contentLayoutId) {

    override fun onResume() {
        super.onResume()
        view!!.findViewById<MaterialToolbar>(com.lorsalix.app.presentation.R.id.toolbar).setNavigationIcon(R.drawable.abc_ic_ab_back_material)
    }
}
