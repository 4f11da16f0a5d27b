/*
 * Gives a view a lifecycle and a coroutine scope from its ViewLifecycleOwner, which the two notify
 * calls start and destroy.
 */
package com.lorsalix.app.presentation.common.views.base

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope

interface LifecycleView {
    val lifecycleOwner: ViewLifecycleOwner
    /**
     * These are read through the owner on each access, so after a detach they return the new
     * registry.
     */
    val lifecycle: LifecycleRegistry get() = lifecycleOwner.lifecycle
    val lifecycleScope: LifecycleCoroutineScope get() = lifecycleOwner.lifecycleScope

    fun notifyParentCreated() {
        lifecycleOwner.startLifeCycle()
    }

    fun notifyViewDetached() {
        lifecycleOwner.destroyLifeCycle()
    }
}
