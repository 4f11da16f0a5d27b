package com.lorsalix.app.data.common.utils

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.lorsalix.app.data.common.extentions.Result
import kotlinx.coroutines.flow.Flow
import net.openid.appauth.AuthState

/** The user's sign-in through AppAuth: the browser login, its tokens and their refresh. */
interface AppAuthUtil {
    val authenticatedFlow: Flow<AuthenticationState>

    suspend fun initialize()

    fun login(launcher: ActivityResultLauncher<Intent>?)

    suspend fun handleLoginActivityResult(data: Intent?)

    suspend fun refreshTokenIfNeeded(): Result<AuthState>

    /** The intent that ends the session in the browser, or null when nobody is signed in. */
    suspend fun endSession(): Intent?

    suspend fun clearAuthState()
}
