/*
 * Gives a custom view its own lifecycle: on attach it waits for the enclosing lifecycle owner to
 * start, then sets its registry to STARTED and calls onStart. On detach it destroys that
 * lifecycle. The helpers collect flows and bind buttons only while that lifecycle is active.
 */
package com.lorsalix.app.presentation.common.views.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.lorsalix.app.presentation.common.extensions.emit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

abstract class BaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), LifecycleView, KoinComponent {

    override val lifecycleOwner: ViewLifecycleOwner by lazy {
        ViewLifecycleOwner(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Start this view's own lifecycle once the hosting owner has started
        findViewTreeLifecycleOwner()?.apply {
            // This runs on every attach, so onStart also runs again after each re-attach.
            lifecycleScope.launchWhenStarted {
                notifyParentCreated()
                onStart()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Moving to DESTROYED cancels coroutines launched in this view's scope, so they run again
        // only if onStart relaunches them.
        notifyViewDetached()
    }

    fun <T> Flow<T>.collectWhen(
        state: Lifecycle.State,
        collect: (T) -> Unit
    ): Job {
        return lifecycleScope.launch {
            // Collection is paused whenever the lifecycle drops below state.
            lifecycleOwner.lifecycle.whenStateAtLeast(state) {
                this@collectWhen.collect { value -> collect(value) }
            }
        }
    }

    fun CompoundButton.bind(flow: MutableStateFlow<Boolean>) {
        lifecycleScope.launch {
            lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                flow.collect {
                    isChecked = it
                }
            }
        }
        // User toggles push the new value back into flow, so the button and the flow stay in sync
        // both ways.
        setOnCheckedChangeListener { _, isChecked ->
            flow.emit(lifecycleScope, isChecked)
        }
    }

    open fun onStart() {
    }

    fun AttributeSet?.getAttributes(
        styleable: IntArray,
        callback: TypedArray.() -> Unit
    ) {
        context.obtainStyledAttributes(this, styleable).apply {
            try {
                callback()
            } finally {
                // This runs even if callback throws, so the TypedArray is always recycled.
                recycle()
            }
        }
    }
}
