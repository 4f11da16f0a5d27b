/*
 * Holds a QR code pager page's value, order, customer and registration details.
 */
package com.lorsalix.app.presentation.common.models

import android.view.View
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * Only message and visibility are var and may change after creation; customers and value have no
 * defaults and must be passed.
 */
data class QrCode(
    var message: String = "",
    val orderDate: ZonedDateTime? = null,
    val orderNumber: String = "",
    val customers: List<Customer>,
    val value: String?,
    val isLesson: Boolean = false,
    val requiresRegistration: Boolean = false,
    val name: String = "",
    val season: String = "",
    val nextArrivalDate: LocalDateTime? = null,
    val completeRegistrationAction: (() -> Unit)? = null,
    override var visibility: Int = View.VISIBLE
) : PagerItem() {
    companion object{
        const val id = 12
    }
    data class Customer(val name: String)
}
