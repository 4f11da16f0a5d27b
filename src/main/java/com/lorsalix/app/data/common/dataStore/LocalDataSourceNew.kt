/*
 * Key-value contract whose read and update choose the value type per call, with deletion by key,
 * by namespace, or of everything.
 */
package com.lorsalix.app.data.common.dataStore

import com.lorsalix.app.data.common.extentions.Data

interface LocalDataSourceNew {
    fun <T> read(key: String): Data<T>

    fun <T> update(key: String, value: T)

    fun delete(key: String)

    fun deleteByNamespace(namespace: String)

    fun deleteAll()
}
