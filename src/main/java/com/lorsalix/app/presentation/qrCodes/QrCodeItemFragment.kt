/*
 * Shows one QR code item in a fragment. The factory sets item on a new instance, and onViewCreated
 * copies each of its fields into the QrCodeView, using empty or false defaults where a field is
 * null. The view also gets a lazily built permission helper whose callback saves the view's code
 * to the gallery. The helper is registered in onAttach, which runs before the view exists, and
 * onDestroyView unregisters the view. Lessons that do not require registration also get a sub card
 * with a coloured address that opens in the browser.
 */
package com.lorsalix.app.presentation.qrCodes

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.Permission
import com.lorsalix.app.presentation.common.extensions.openInBrowser
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.helpers.PermissionHelper
import com.lorsalix.app.presentation.common.models.QrCode
import com.lorsalix.app.presentation.common.views.QrCodeView
import com.lorsalix.app.presentation.common.views.TextView
import java.lang.ref.WeakReference
import java.net.URI

class QrCodeItemFragment : BaseFragment(R.layout.fragment_qr_code_item) {
    companion object {
        /**
         * Item is set directly on the instance rather than passed in, so it must be set before
         * onViewCreated reads it.
         */
        fun getInstance(qrCodeItem: QrCode): BaseFragment = QrCodeItemFragment().apply { item = qrCodeItem }
    }

    var item: QrCode? = null

    /**
     * The callback looks up the view only when it runs, so it does nothing if the view is gone by
     * then.
     */
    private val externalStoragePermission by lazy {
        PermissionHelper(WeakReference(this), Permission.ExternalStorage, {
            view?.findViewById<QrCodeView>(R.id.view_qr_code)?.saveToGallery()
        })
    }

    //region Fragment LifeCycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.findViewById(R.id.view_qr_code) as? QrCodeView)?.apply {
            message = item?.message ?: ""
            date = item?.orderDate
            orderNumber = item?.orderNumber ?: ""
            customers = item?.customers ?: emptyList()
            qrCodeValue = item?.value
            name = item?.name ?: ""
            season = item?.season ?: ""
            requiresRegistration = item?.requiresRegistration ?: false
            nextArrivalDate = item?.nextArrivalDate
            isLesson = item?.isLesson ?: false
            completeRegistrationAction = item?.completeRegistrationAction
            externalStoragePermission = this@QrCodeItemFragment.externalStoragePermission
        }

        // Runs after the view is filled and reads the same item; a null item leaves the sub card
        // untouched.
        setupSubCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (view?.findViewById(R.id.view_qr_code) as QrCodeView).unregister()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This first access builds the lazy helper and registers it.
        externalStoragePermission.register()
    }

    //endregion

    //region private & protected

    private fun setupSubCard() {
        item?.also {
            // Non-lessons, and lessons that still need registration, keep the sub card as the
            // layout defines it.
            if (!it.isLesson || it.requiresRegistration) {
                return
            }

            val address = getString(R.string.label_qr_code_lesson_make_changes_address)
            val template = getString(R.string.template_qr_code_lesson_make_changes, address)
            val spannableAddress = SpannableString(template).apply {
                // Colours from the last occurrence of the address to the end; with template "Go to
                // a.com" and address "a.com", characters 6 to 11 turn red.
                setSpan(ForegroundColorSpan(requireContext().getColor(R.color.red_500)), template.lastIndexOf(address), length, 0)
            }

            view?.findViewById<TextView>(R.id.text_subcard)?.apply {
                visibility = View.VISIBLE
                text = spannableAddress
                // The address has no scheme, so https is prefixed to build the URI.
                setOnClickListener { requireContext().openInBrowser(URI("https://$address")) }
            }
        }
    }

    //endregion
}
