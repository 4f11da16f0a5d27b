/*
 * Abstract base fragment that takes a layout resource ID, with an unauthenticated handler that
 * only delegates to BaseFragment.
 */
package com.lorsalix.app.presentation

import androidx.annotation.LayoutRes
import com.lorsalix.app.presentation.common.fragments.BaseFragment

abstract class AuthenticatedFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    override fun onUnauthenticated() {
        super.onUnauthenticated()
    }
}
