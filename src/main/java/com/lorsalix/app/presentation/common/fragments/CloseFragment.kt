/*
 * Base for screens that put a clear (close) icon on the activity's toolbar, set again on every
 * resume.
 */
package com.lorsalix.app.presentation.common.fragments

import androidx.annotation.LayoutRes
import androidx.appcompat.R
import com.google.android.material.appbar.MaterialToolbar

abstract class CloseFragment(
    @LayoutRes contentLayoutId: Int
) : BaseFragment(contentLayoutId) {

    override fun onResume() {
        super.onResume()
        requireMainActivity().findViewById<MaterialToolbar>(com.lorsalix.app.presentation.R.id.toolbar)
            .setNavigationIcon(R.drawable.abc_ic_clear_material)
    }
}
