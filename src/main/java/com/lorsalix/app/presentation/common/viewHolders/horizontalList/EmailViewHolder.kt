/*
 * Binds a contact row that reuses the button row layout to show a title, an email address and a
 * fixed email icon. Tapping the row builds an ACTION_SEND intent addressed to that single address,
 * with a device-info signature as its body text, and starts it through a mailto selector.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.models.Device
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.android.synthetic.main.layout_horizontal_list_button_item.view.*

class EmailViewHolder(itemView: View) : ListViewHolder<ListItem.Email>(itemView) {
    override fun onBind(item: ListItem.Email) {
        super.onBind(item)

        itemView.apply {
            text_title.text = item.title
            text_caption.apply {
                text = item.email
                isVisible = true
            }

            image_icon.setImageResource(R.drawable.ic_email_outline)

            // The listener reads the item and context only when tapped, so the signature is
            // rebuilt on every tap rather than at bind time.
            setOnClickListener {
                // The mailto selector limits the choice of apps to email clients
                Intent(Intent.ACTION_SENDTO).let { sendTo ->
                    sendTo.data = Uri.parse("mailto:")
                    Intent(Intent.ACTION_SEND).let { email ->
                        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(item.email))
                        email.putExtra(Intent.EXTRA_TEXT, getEmailSignature(itemView.context))
                        email.selector = sendTo
                        ContextCompat.startActivity(itemView.context, email, null)
                    }
                }
            }
        }
    }

    // Fills the three placeholders of R.string.email_signature_device_info with the device name,
    // OS version and app version from Device.getInfo, in that order. Any blank value (empty or
    // only whitespace) becomes R.string.unknown. For example, a blank name with both versions set
    // yields the unknown text followed by the two versions.
    private fun getEmailSignature(context: Context): String {
        Device.getInfo(context).run {
            return context.getString(
                R.string.email_signature_device_info,
                name.ifBlank { context.getString(R.string.unknown) },
                osVersion.ifBlank { context.getString(R.string.unknown) },
                appVersion.ifBlank { context.getString(R.string.unknown) }
            )
        }
    }

    companion object {
        val layout = R.layout.layout_horizontal_list_button_item
    }
}
