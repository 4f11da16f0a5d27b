/*
 * Resolves an enum entry of T through a three-step fallback chain: match the given input, then a
 * default value, then a default name, and throw a plain Exception if all three miss. String
 * comparisons run both sides through toAlphaNumLowercase. The EnumValueNew overloads match on
 * value or id. The deprecated EnumValue overloads match on value.
 */
package com.lorsalix.app.common.extensions

inline fun <reified T> EnumCompanion<T>.findNew(
  value: String,
  defaultValue: String = "Unknown",
  defaultName: String = "Unknown"
): T where T : Enum<T>, T : EnumValueNew {
  // The input is matched against entry names, but defaultValue is matched against each entry's
  // value. For example, findNew("x", defaultValue = "n/a") returns the entry whose value is "n/a"
  // when no name matches "x".
  return enumValues<T>().find { it.name.toAlphaNumLowercase() == value.toAlphaNumLowercase() }
    ?: enumValues<T>().find { it.value.toAlphaNumLowercase() == defaultValue.toAlphaNumLowercase() }
    ?: enumValues<T>().find { it.name.toAlphaNumLowercase() == defaultName.toAlphaNumLowercase() }
    ?: throw Exception("Enum value does not exist. Add a default to avoid exception.")
}

inline fun <reified T> EnumCompanion<T>.findNew(
  value: Int,
  defaultValue: Int? = null,
  defaultName: String = "Unknown"
): T where T : Enum<T>, T : EnumValueNew {
  // A null defaultValue makes this second step match nothing, so the lookup falls straight through
  // to defaultName.
  return enumValues<T>().find { it.id == value }
    ?: enumValues<T>().find { defaultValue != null && it.id == defaultValue }
    ?: enumValues<T>().find { it.name.toAlphaNumLowercase() == defaultName.toAlphaNumLowercase() }
    ?: throw Exception("Enum value does not exist. Add a default to avoid exception.")
}

inline fun <reified T> EnumCompanion<T>.find(
  value: String,
  defaultName: String = "Unknown"
): T where T : Enum<T> {
  // Only names are checked here, so with the default defaultName, an unmatched value throws unless
  // some entry's name matches "Unknown".
  return enumValues<T>().find { it.name.toAlphaNumLowercase() == value.toAlphaNumLowercase() }
    ?: enumValues<T>().find { it.name.toAlphaNumLowercase() == defaultName.toAlphaNumLowercase() }
    ?: throw Exception("Enum value does not exist. Add a default to avoid exception.")
}

@Deprecated("Use EnumValueNew and findNew()", ReplaceWith("findNew"))
inline fun <reified T> EnumCompanion<T>.find(
  value: String,
  defaultValue: String = "Unknown",
  defaultName: String = "Unknown"
): T where T : Enum<T>, T : EnumValue<*> {
  return enumValues<T>().find { it.name.toAlphaNumLowercase() == value.toAlphaNumLowercase() }
    ?: enumValues<T>().find { it.value.toString().toAlphaNumLowercase() == defaultValue.toAlphaNumLowercase() }
    ?: enumValues<T>().find { it.name.toAlphaNumLowercase() == defaultName.toAlphaNumLowercase() }
    ?: throw Exception("Enum value does not exist. Add a default to avoid exception.")
}

@Deprecated("Use EnumValueNew and findNew()", ReplaceWith("findNew"))
inline fun <reified T> EnumCompanion<T>.find(
  value: Int,
  defaultValue: Int? = null,
  defaultName: String = "Unknown"
): T where T : Enum<T>, T : EnumValue<*> {
  // Each entry's value is cast to Int, so this overload needs every entry's value to be an Int.
  return enumValues<T>().find { (it.value as Int) == value }
    ?: enumValues<T>().find { defaultValue != null && (it.value as Int) == defaultValue }
    ?: enumValues<T>().find { it.name.toAlphaNumLowercase() == defaultName.toAlphaNumLowercase() }
    ?: throw Exception("Enum value does not exist. Add a default to avoid exception.")
}
