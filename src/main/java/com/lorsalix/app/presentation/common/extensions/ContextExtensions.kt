/*
 * Context helpers for reading theme colors, formatting measurements with unit labels, turning menu
 * resources into item lists, and opening links. Each function stands alone and works through the
 * given Context's theme, resources or activity launching. The two openInBrowser overloads are
 * layered, with the String form parsing the text and then calling the URI form.
 */
package com.lorsalix.app.presentation.common.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.forEach
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.presentation.R
import java.net.URI
import kotlin.math.roundToInt

/**
 * With resolveRefs true, references are followed to the final value. The raw data word left in
 * typedValue is returned.
 */
fun Context.getColorFromAttr( @AttrRes attrColor: Int, typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Converts to the chosen unit, rounds to the nearest whole number (2.5 becomes 3), and fills the
 * matching localized template. Other units give the unconverted value, rounded, with no label.
 */
fun Context.appendUnitOfMeasurement(measurement: MeasurementModel, unitOfMeasurement: UnitOfMeasurement): String {
    return when(unitOfMeasurement) {
        UnitOfMeasurement.Inch -> this.getString(R.string.measurement_with_inches, measurement.convertTo(unitOfMeasurement).value.roundToInt())
        UnitOfMeasurement.Centimeter -> this.getString(R.string.measurement_with_centimeters, measurement.convertTo(unitOfMeasurement).value.roundToInt())
        UnitOfMeasurement.Foot -> this.getString(R.string.measurement_with_feet, measurement.convertTo(unitOfMeasurement).value.roundToInt())
        UnitOfMeasurement.Meter -> this.getString(R.string.measurement_with_meters, measurement.convertTo(unitOfMeasurement).value.roundToInt())
        UnitOfMeasurement.Fahrenheit, UnitOfMeasurement.Celsius -> this.getString(R.string.temperature_with_degrees, measurement.convertTo(unitOfMeasurement).value.roundToInt())
        else -> measurement.value.roundToInt().toString()
    }
}

/**
 * Copies the items of a menu resource, in menu order, into a read-only list.
 */
fun Context.parseMenuResource(@MenuRes menuRes: Int): List<MenuItem> {
    // The popup is only a container for inflation and is never shown, so its anchor is a new view
    // that is not attached to any layout.
    val menu = PopupMenu(this, View(this))
    menu.menuInflater.inflate(menuRes, menu.menu)
    val menuItemList = mutableListOf<MenuItem>()

    menu.menu.forEach { menuItemList.add(it) }

    return menuItemList.toList()
}

/**
 * Opens the link in a Custom Tab. The java.net.URI is passed through its string form to become an
 * Android Uri.
 */
fun Context.openInBrowser(uri: URI) {
    CustomTabsIntent.Builder()
        .build()
        .launchUrl(this, uri.toString().toUri())
}

/**
 * The URI constructor throws URISyntaxException if the text is not a valid URI.
 */
fun Context.openInBrowser(link: String) {
    this.openInBrowser(URI(link))
}

fun Context.openAny(uri: Uri) {
    ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, uri), null)
}
