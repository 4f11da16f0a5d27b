package com.lorsalix.app.presentation.common.extensions

// Turns "Last, First" into "First Last"
fun String.flipName() = buildString {
    // Splits at the last comma, e.g. "Doe, Jr., Jane" gives "Jane Doe, Jr.".
    append(substringAfterLast(",").trim())
    append(' ')
    append(substringBeforeLast(",").trim())
}
