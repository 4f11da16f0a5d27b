package com.lorsalix.app.common.extensions

/** Marks an enum's companion object, the receiver of [find], [findNew] and their kin. */
interface EnumCompanion<T>

interface EnumValue<T> {
  val value: T
}

interface EnumValueNew {
  val value: String
  val id: Int
}

/** Lowercase letters and digits only, so "Nearing Capacity" and "nearing_capacity" compare equal. */
fun String.toAlphaNumLowercase(): String = filter { it.isLetterOrDigit() }.lowercase()
