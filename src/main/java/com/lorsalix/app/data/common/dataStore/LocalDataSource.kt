/*
 * Deprecated key-value contract tied to one value type per instance. LocalDataSourceNew moves the
 * type to each call and adds deletion by namespace.
 */
package com.lorsalix.app.data.common.dataStore

import com.lorsalix.app.data.common.extentions.Data

@Deprecated("Use LocalDataSourceNew", replaceWith = ReplaceWith("LocalDataSourceNew"))
interface LocalDataSource<T> {
    fun read(key: String): Data<T>

    fun update(key: String, value: T)

    fun delete(key: String)

    fun deleteAll()
}
