package com.lorsalix.app.presentation.common.views.base

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewLifecycleOwner(private val view: View) : LifecycleOwner {
    /**
     * Starts at INITIALIZED and is only ever moved to STARTED or DESTROYED.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    fun startLifeCycle() {
        // LifecycleRegistry only accepts state changes on the main thread.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun destroyLifeCycle() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun getLifecycle(): LifecycleRegistry = lifecycleRegistry
}
