/*
 * Shows a fixed, vertically scrolling list of contact entries. A general section holds a phone
 * entry, an email entry and a guest-services link, and an emergency section holds four phone
 * entries marked isEmergencyContact. Title rows and dividers separate the entries. The list is
 * built once from string resources when the view is created and handed to a
 * HorizontalListViewAdapter inside the inflated layout. unregister detaches that adapter.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.models.ListItem
import java.net.URI

class ContactListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved once at construction, so a change of string resources shows only in a newly created
     * view; the URI constructor throws URISyntaxException if the guest-services string is not a
     * valid URI.
     */
    private val items = listOf(
        // GENERAL
        ListItem.Title(context.getString(R.string.general)),
        ListItem.Phone(
            context.getString(R.string.phone),
            context.getString(R.string.contact_phone)
        ),
        ListItem.Divider,
        ListItem.Email(
            context.getString(R.string.email),
            context.getString(R.string.contact_email)
        ),
        ListItem.Divider,
        ListItem.Link(
            context.getString(R.string.guest_services),
            URI(context.getString(R.string.url_guest_services))
        ),
        ListItem.Divider,
        // EMERGENCY
        ListItem.Title(context.getString(R.string.emergency)),
        ListItem.Phone(
            context.getString(R.string.title_ski_patrol_aspen),
            context.getString(R.string.contact_phone_ski_patrol_aspen),
            isEmergencyContact = true
        ),
        ListItem.Divider,
        ListItem.Phone(
            context.getString(R.string.title_ski_patrol_highlands),
            context.getString(R.string.contact_phone_ski_patrol_highlands),
            isEmergencyContact = true
        ),
        ListItem.Divider,
        ListItem.Phone(
            context.getString(R.string.title_ski_patrol_buttermilk),
            context.getString(R.string.contact_phone_ski_patrol_buttermilk),
            isEmergencyContact = true
        ),
        ListItem.Divider,
        ListItem.Phone(
            context.getString(R.string.title_ski_patrol_snowmass),
            context.getString(R.string.contact_phone_ski_patrol_snowmass),
            isEmergencyContact = true
        )
    )

    init {
        // Inflates the list layout and attaches it as a child of this view, so the RecyclerView
        // below can be found by id.
        inflate(context, R.layout.layout_horizontal_list, this)

        // If the layout has no list_horizontal view, the safe call skips setup and the list stays
        // empty without any error.
        findViewById<RecyclerView>(R.id.list_horizontal)?.apply {
            // The orientation is vertical even though the layout and adapter names say horizontal.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The qualified name is needed because, inside apply, a bare items would refer to the
            // adapter's own property.
            adapter = HorizontalListViewAdapter().apply { items = this@ContactListView.items }
        }
    }

    /**
     * Removes the adapter from the RecyclerView, leaving the list blank; this class has no way to
     * attach it again.
     */
    fun unregister() {
        findViewById<RecyclerView>(R.id.list_horizontal)?.apply {
            adapter = null
        }
    }
}
