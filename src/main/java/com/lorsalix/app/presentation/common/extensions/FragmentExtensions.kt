/*
 * Fragment helpers that forward UI actions to the hosting MainActivity and tie work to the
 * fragment's view lifetime. The spinner, refresh and toolbar helpers call requireActivity and cast
 * it to MainActivity, so they throw if the fragment is detached or hosted elsewhere. The
 * view-destroy helpers register a FragmentManager callback that fires once for this fragment and
 * then unregisters itself.
 */
package com.lorsalix.app.presentation.common.extensions

import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lorsalix.app.presentation.MainActivity
import com.lorsalix.app.presentation.common.enums.Permission
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.helpers.PermissionHelper
import com.lorsalix.app.presentation.common.views.toolbarMessage.ToolbarMessageType
import com.lorsalix.app.presentation.tracking.TrackingBottomSheetDialogFragment
import java.lang.ref.WeakReference

fun Fragment.listenForMenuItemSelection(menu: Menu, resId: Int) {
    // Does nothing when the menu lacks resId or the item has no action view.
    menu.findItem(resId)?.apply {
        actionView?.setOnClickListener {
            // Inside apply, this is the MenuItem, so the click is passed on as a selection of that
            // item.
            onOptionsItemSelected(this)
        }
    }
}

@Deprecated(message = "Use OnSwipeRefresh.", replaceWith = ReplaceWith("Refreshable::OnSwipeRefresh"))
fun Fragment.setOnSwipeRefreshListener(onRefresh: () -> Unit) {
    (requireActivity() as MainActivity).setOnSwipeRefreshListener { onRefresh() }
}

fun Fragment.showProgressSpinner(spinnerView: WeakReference<View>? = null) =
    (requireActivity() as MainActivity).showProgressSpinner(spinnerView)

fun Fragment.hideProgressSpinner() =
    (requireActivity() as MainActivity).hideProgressSpinner()

fun Fragment.isRefreshing() =
    (requireActivity() as MainActivity).isRefreshing()

/**
 * The returned helper holds the fragment weakly; the lambda shows the tracking sheet in the child
 * fragment manager, and when it runs is left to PermissionHelper.
 */
fun Fragment.showTrackingBottomsheetIfPermissionGranted(dismissAfterMountainSelection: Boolean): PermissionHelper {
    return PermissionHelper(
        WeakReference(this@showTrackingBottomsheetIfPermissionGranted),
        Permission.BackgroundLocation,
        {
            TrackingBottomSheetDialogFragment.getInstance(dismissAfterMountainSelection)
                .show(childFragmentManager, "TrackingBottomSheetDialogFragment")
        }
    )
}

fun BaseFragment.showStaticToolbarMessage(message: String, tag: String) {
    // Clearing first means a repeated call with the same tag replaces the message instead of
    // adding a second one.
    requireMainActivity().clearToolbarMessage(tag)
    requireMainActivity().addToolbarMessage(tag, message, ToolbarMessageType.Info)
    // With recursive false, only fragments directly in parentFragmentManager are reported; each
    // call registers a new callback.
    this.parentFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            // The callback sees every sibling's view destruction, so it skips all but this
            // fragment.
            if (f != this@showStaticToolbarMessage) return
            requireMainActivity().clearToolbarMessage(tag)
            // Unregistering here makes the cleanup run once, for the first view destruction only.
            parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }, false)
}

fun BaseFragment.onViewDestroyed(callback: () -> Unit) {
    this.parentFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (f != this@onViewDestroyed) return
            callback()
            parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }, false)
}
