/*
 * Typed suspend reads and writes per key, where a null read means unset. Only String and Int keys
 * can be cleared. Boolean keys can only be overwritten.
 */
package com.lorsalix.app.domain.preferences

interface PreferencesLocalDataStore {

    suspend fun readString(key: PreferencesLocalDataStoreKey): String?
    suspend fun writeString(value: String, key: PreferencesLocalDataStoreKey)
    suspend fun clearString(key: PreferencesLocalDataStoreKey)
    suspend fun readInt(key: PreferencesLocalDataStoreKey): Int?
    suspend fun writeInt(value: Int, key: PreferencesLocalDataStoreKey)
    suspend fun clearInt(key: PreferencesLocalDataStoreKey)
    suspend fun readBoolean(key: PreferencesLocalDataStoreKey): Boolean?
    suspend fun writeBoolean(value: Boolean, key: PreferencesLocalDataStoreKey)
}
