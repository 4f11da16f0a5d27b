package com.lorsalix.app.data.common.extentions

import android.util.Base64

/**
 *  Extension used to decode base64 string.
 **/
internal fun String.decodeBase64() = String(Base64.decode(this, Base64.DEFAULT), charset("UTF-8"))

/**
 *  Extension used to encode string with base64.
 **/
internal fun String.encodeBase64(): String =
    Base64.encodeToString(this.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
