package com.lorsalix.app.presentation.common.views.adaptive

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A fragment property that holds an AdaptiveAdapter for the fragment's current view and drops it
 * when that view is destroyed, so the adapter never outlives the views it made.
 */
class AdaptiveUnbindingDelegate<T> : ReadOnlyProperty<Fragment, AdaptiveAdapter<T>> {

    private val registrations = mutableListOf<Pair<KClass<out View>, KClass<*>>>()
    private var adapter: AdaptiveAdapter<T>? = null

    fun register(viewClass: KClass<out View>, modelClass: KClass<*>): AdaptiveUnbindingDelegate<T> {
        registrations.add(viewClass to modelClass)
        return this
    }

    inline fun <reified V : View, reified M> register(): AdaptiveUnbindingDelegate<T> =
        register(V::class, M::class)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): AdaptiveAdapter<T> {
        return adapter ?: AdaptiveAdapter<T>(registrations.toList()).also {
            adapter = it
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    adapter = null
                }
            })
        }
    }
}

fun <T> unbindingAdaptiveAdapter(): AdaptiveUnbindingDelegate<T> = AdaptiveUnbindingDelegate()
