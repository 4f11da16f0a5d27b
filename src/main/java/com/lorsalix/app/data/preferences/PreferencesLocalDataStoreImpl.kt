/*
 * Stores booleans, strings and ints in one Jetpack DataStore file named "preferences", using each
 * PreferencesLocalDataStoreKey's value as the key name. Each read takes one snapshot of the stored
 * data and returns null if the key is missing. Each write or clear runs a single edit transaction.
 */
package com.lorsalix.app.data.preferences

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStoreKey

import kotlinx.coroutines.flow.first

import org.koin.core.KoinComponent

class PreferencesLocalDataStoreImpl(
    val context: Context,
) : KoinComponent, PreferencesLocalDataStore {

    /**
     * The delegate is a member, so each instance of this class holds its own store. DataStore
     * allows only one active store per file in a process, so only one instance of this class
     * should exist at a time.
     */
    private val Context.dataStore: DataStore<Preferences>
            by preferencesDataStore(name = "preferences")

    override suspend fun readBoolean(key: PreferencesLocalDataStoreKey): Boolean? {
        // first() suspends until the file has been loaded, then returns the current snapshot
        // without watching for later changes.
        val preferences = context.dataStore.data.first()
        return preferences[booleanPreferencesKey(key.value)]
    }

    override suspend fun writeBoolean(value: Boolean, key: PreferencesLocalDataStoreKey) {
        // The edit is applied atomically and suspends until it has been written to disk.
        context.dataStore.edit { appPreferences ->
            appPreferences[booleanPreferencesKey(key.value)] = value
        }
    }

    override suspend fun readString(key: PreferencesLocalDataStoreKey): String? {
        val preferences = context.dataStore.data.first()
        return preferences[stringPreferencesKey(key.value)]
    }

    override suspend fun writeString(value: String, key: PreferencesLocalDataStoreKey) {
        context.dataStore.edit { appPreferences ->
            appPreferences[stringPreferencesKey(key.value)] = value
        }
    }

    override suspend fun clearString(key: PreferencesLocalDataStoreKey) {
        // Removing a key that is not stored leaves the data unchanged.
        context.dataStore.edit { appPreferences ->
            appPreferences.remove(stringPreferencesKey(key.value))
        }
    }

    override suspend fun readInt(key: PreferencesLocalDataStoreKey): Int? {
        val preferences = context.dataStore.data.first()
        // Returns null both for a key that was never written and for one removed by clearInt.
        return preferences[intPreferencesKey(key.value)]
    }

    override suspend fun writeInt(value: Int, key: PreferencesLocalDataStoreKey) {
        context.dataStore.edit { appPreferences ->
            appPreferences[intPreferencesKey(key.value)] = value
        }
    }

    override suspend fun clearInt(key: PreferencesLocalDataStoreKey) {
        context.dataStore.edit { appPreferences ->
            appPreferences.remove(intPreferencesKey(key.value))
        }
    }
}
