/*
 * A closed set of cache modes. Only Expires carries data: a lifetime in seconds that defaults to
 * TimePeriod.OneDay.
 */
package com.lorsalix.app.domain.common

import com.lorsalix.app.domain.common.enums.TimePeriod

sealed class CachePolicy {
    object Refresh : CachePolicy()
    object Clear : CachePolicy()
    object Always : CachePolicy()
    object Only : CachePolicy()
    data class Expires(val seconds: Long = TimePeriod.OneDay.inSeconds) : CachePolicy()
    object Never : CachePolicy()
}
