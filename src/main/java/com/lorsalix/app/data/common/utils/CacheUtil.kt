package com.lorsalix.app.data.common.utils

import android.app.Application
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's key/value object cache. Entries live for the life of the process; keys are
 * "namespace:key" strings, so a namespace is removed by its prefix.
 */
class CacheUtil {

    private val entries = ConcurrentHashMap<String, Any>()

    /**
     * Called once from the Application; every start begins with an empty cache.
     */
    fun init(application: Application) {
        entries.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String): T? = entries[key] as T?

    fun write(key: String, data: Any) {
        entries[key] = data
    }

    fun delete(key: String) {
        entries.remove(key)
    }

    /**
     * Removes the entry named namespace and every entry under "namespace:".
     */
    fun deleteByNamespace(namespace: String) {
        entries.keys.removeAll { it == namespace || it.startsWith("$namespace:") }
    }

    fun clear() {
        entries.clear()
    }
}
