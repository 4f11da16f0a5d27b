/*
 * Shows a phone contact as a titled row with the number as its caption and a phone icon. A tap
 * opens the dialer with that number, and ACTION_DIAL only fills in the dialer without placing the
 * call.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.models.ListItem

import kotlinx.android.synthetic.main.layout_horizontal_list_button_item.view.*

class PhoneViewHolder(itemView: View) : ListViewHolder<ListItem.Phone>(itemView) {

    companion object {
        val layout = R.layout.layout_horizontal_list_button_item
        const val countryCallingCode = "+1"
    }

    override fun onBind(item: ListItem.Phone) {
        super.onBind(item)
        itemView.apply {
            text_title.text = item.title
            text_caption.text = item.phoneNumber
            text_caption.visibility = View.VISIBLE
            image_icon.setImageResource(R.drawable.ic_phone_outline)

            // mutate gives the wrapped drawable its own state, so the tint does not reach other
            // uses of ic_phone_outline. Non-emergency rows therefore get the untinted icon from
            // the earlier setImageResource call.
            if (item.isEmergencyContact) {
                val icon = DrawableCompat.wrap(image_icon.drawable).mutate()
                DrawableCompat.setTint(
                    icon,
                    ContextCompat.getColor(context, R.color.selector_color_primary)
                )
                image_icon.setImageDrawable(icon)
            }

            setOnClickListener {
                // Digits only, with a leading country code removed so it isn't dialed twice
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // For "+1 (555) 123-4567" the digits are 15551234567; the leading 1 is removed
                    // and the URI becomes tel:+15551234567. "555-123-4567" gives the same URI.
                    data = Uri.parse("tel:$countryCallingCode${item.phoneNumber.filter { it.isDigit() }
                        .replace("^${countryCallingCode.filter { it.isDigit() }}".toRegex(), "")
                    }")
                }
                ContextCompat.startActivity(context, intent, null)
            }
        }
    }
}
