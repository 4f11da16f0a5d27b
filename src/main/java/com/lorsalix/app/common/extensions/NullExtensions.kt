/*
 * Small inline helpers for nullable values and booleans: they supply a fallback when a value is
 * null, run a block only on true or only on false, and turn blank strings into null.
 */
package com.lorsalix.app.common.extensions

inline fun <T> T?.ifNull(block: () -> T): T = this ?: block()

@JvmName("ifNullOf")
inline fun <T> ifNull(value: T?, block: () -> T): T = value ?: block()

inline fun Boolean.ifTrue(block: () -> Unit) {
  if (this) block()
}

inline fun Boolean.ifFalse(block: () -> Unit) {
  if (!this) block()
}

fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/** The list with every item that matches [predicate] replaced by [newItem]. */
inline fun <T> List<T>.replace(newItem: T, predicate: (T) -> Boolean): List<T> =
  map { if (predicate(it)) newItem else it }
