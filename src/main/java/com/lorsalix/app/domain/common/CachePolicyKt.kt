/*
 * expireAfter leaves Refresh and Clear unchanged and turns every other policy, even Expires, into
 * Expires(seconds).
 */
package com.lorsalix.app.domain.common

fun CachePolicy.isRefresh() = this == CachePolicy.Refresh

fun CachePolicy.expireAfter(seconds: Long): CachePolicy =
    when (this) {
        is CachePolicy.Refresh -> this
        is CachePolicy.Clear -> this
        else -> CachePolicy.Expires(seconds)
    }
