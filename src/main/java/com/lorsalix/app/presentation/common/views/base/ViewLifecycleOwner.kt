package com.lorsalix.app.presentation.common.views.base

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewLifecycleOwner(private val view: View) : LifecycleOwner {
    /**
     * Starts at INITIALIZED and is only ever moved to STARTED or DESTROYED.
     */
    private var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    fun startLifeCycle() {
        // LifecycleRegistry only accepts state changes on the main thread.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun destroyLifeCycle() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        // A destroyed registry and its scope cannot start again, so a re-attached view gets a new
        // one.
        lifecycleRegistry = LifecycleRegistry(this)
    }

    override fun getLifecycle(): LifecycleRegistry = lifecycleRegistry
}
