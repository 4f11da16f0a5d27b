/*
 * Deprecated cache-backed store that holds one value type per instance. Each key gets the
 * subclass's namespace prefix before it reaches the injected CacheUtil, and values are stored
 * wrapped in Data. A missing key returns Data with a null value instead of throwing.
 */
package com.lorsalix.app.data.common.dataStore

import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.data.common.utils.CacheUtil

import org.koin.core.KoinComponent
import org.koin.core.get

import timber.log.Timber

@Deprecated("Use CacheLocalDataSourceNew")
abstract class CacheLocalDataSource<T>(private val namespace: String) : LocalDataSource<T>, KoinComponent {

    private val tag = "CacheLocalDataSource"

    /**
     * Resolved from Koin on first access, without locking.
     */
    private val cache: CacheUtil by lazy(mode = LazyThreadSafetyMode.NONE) { get() }

    override fun read(key: String): Data<T> {
        @Suppress("UNCHECKED_CAST")
        val data: Data<T> = cache.read<Data<T>>(prependNamespaceToKey(key)) ?: Data(key = key, value = null)
        // Skips building the log message when no Timber tree is planted.
        if (Timber.treeCount() > 0) {
            Timber.tag("#$tag").i("Cache value for key: $key is null: ${data.value == null}")
        }
        return data
    }

    override fun update(key: String, value: T) {
        // The stored Data carries the namespaced key, while a miss in read returns Data with the
        // plain key.
        cache.write(prependNamespaceToKey(key), Data(prependNamespaceToKey(key), value))
    }

    override fun delete(key: String) {
        cache.delete(prependNamespaceToKey(key))
    }

    /**
     * Clears the entire cache, including entries from other namespaces.
     */
    override fun deleteAll() {
        cache.clear()
    }

    private fun prependNamespaceToKey(key: String): String {
        return "$namespace:$key"
    }
}
