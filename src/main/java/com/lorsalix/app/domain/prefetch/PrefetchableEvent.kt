/*
 * Enumerates the four events that prefetch work can be tied to.
 */
package com.lorsalix.app.domain.prefetch

enum class PrefetchableEvent {
    Launch,
    Appearance,
    Login,
    Shop
}
