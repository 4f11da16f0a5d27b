/*
 * Holds the shared tracking tag as a compile-time constant.
 */
package com.lorsalix.app.domain.common

object TagConstant {
    const val TRACKING = "tracking"
}
