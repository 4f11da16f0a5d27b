/*
 * Cache-backed store whose read and update pick the value type per call, so one instance can hold
 * mixed types under its namespace. Keys get a "namespace:" prefix before they go to CacheUtil. A
 * read that throws removes that entry and returns Data that carries the error.
 */
package com.lorsalix.app.data.common.dataStore

import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.data.common.utils.CacheUtil

import org.koin.core.KoinComponent
import org.koin.core.get

abstract class CacheLocalDataSourceNew(private val namespace: String) : LocalDataSourceNew, KoinComponent {

    private val cache: CacheUtil by lazy(mode = LazyThreadSafetyMode.NONE) { get() }

    override fun <T> read(key: String): Data<T> {

        try {
            // A miss returns Data with a null value and no error.
            return cache.read<Data<T>>(prependTopLevelNamespace(key)) ?: Data(key = key, value = null)
        } catch (throwable: Throwable) {
            // An unreadable entry is dropped so later reads start clean
            delete(key)

            return Data<T>(key = key, value = null, error = throwable)
        }
    }

    override fun <T> update(key: String, value: T) {
        cache.write(prependTopLevelNamespace(key), data = Data(prependTopLevelNamespace(key), value))
    }

    override fun delete(key: String) {
        cache.delete(prependTopLevelNamespace(key))
    }

    /**
     * The given namespace is prefixed too, so with a top-level namespace "top", passing "orders"
     * targets "top:orders".
     */
    override fun deleteByNamespace(namespace: String) {
        cache.deleteByNamespace(namespace = prependTopLevelNamespace(namespace))
    }

    /**
     * Clears the whole cache, not only this namespace.
     */
    override fun deleteAll() {
        cache.clear()
    }

    private fun prependTopLevelNamespace(key: String): String {
        return "$namespace:$key"
    }
}
