/*
 * Keeps an AppAuth AuthState as one JSON string in a Preferences DataStore file named "token".
 * Reads, writes and deletes all go through one getDataStore accessor and one key. Reading and
 * deleting return Result, and a missing or blank value comes back as an Error.
 */
package com.lorsalix.app.data.token

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.utils.SecurityUtil
import kotlinx.coroutines.flow.first
import net.openid.appauth.AuthState
import org.koin.core.KoinComponent
import org.koin.core.inject

class TokenLocalDataSource(val context: Context) : KoinComponent {

    /**
     * DataStore allows only one active instance per file; the Koin module binds this class as a
     * single, so one delegate serves "token".
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("token")

    private val encryption: SecurityUtil by inject()

    suspend fun readToken(): Result<AuthState> {
        // first() takes the current snapshot and stops collecting.
        val storedToken = getDataStore(context).data.first()[PreferencesKeys.AUTH_STATE]
        return if (storedToken.isNullOrBlank()) {
            Result.Error(Throwable("Token does not exist"))
        } else {
            // Malformed JSON makes jsonDeserialize throw rather than return Error.
            val authState = AuthState.jsonDeserialize(storedToken)
            Result.Success(authState)
        }
    }

    suspend fun updateToken(authState: AuthState) {
        // The whole state is overwritten atomically; edit suspends until the write completes.
        getDataStore(context).edit { prefs ->
            prefs[PreferencesKeys.AUTH_STATE] = authState.jsonSerializeString()
        }
    }

    suspend fun deleteToken(): Result<Unit> {
        // Removing an absent key changes nothing, so this still returns Success.
        getDataStore(context).edit {prefs ->
            prefs.remove(PreferencesKeys.AUTH_STATE)
        }
        return Result.Success(Unit)
    }

    /**
     * The dataStore extension getter already compiles to getDataStore(Context); the JvmName avoids
     * a JVM signature clash.
     */
    @JvmName("dataStoreOf")
    private fun getDataStore(ctx: Context) = ctx.dataStore

    object PreferencesKeys {
        val AUTH_STATE = stringPreferencesKey("authState")
    }
}
