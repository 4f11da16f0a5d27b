/*
 * Drives the user's sign-in. login builds an authorization request and launches its browser
 * intent. handleLoginActivityResult trades the returned code for tokens and passes the AuthState
 * to LoginUseCase. refreshTokenIfNeeded and endSession read the stored AuthState back through
 * TokenLocalDataSource. Every outcome is written to one MutableStateFlow, which goes through
 * Loading before each settled state; until initialize or a login result sets it, the flow stays at
 * Init.
 */
package com.lorsalix.app.data.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.lorsalix.app.data.BuildConfig
import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.token.TokenApi
import com.lorsalix.app.data.token.TokenLocalDataSource
import com.lorsalix.app.domain.authentication.AuthenticationReadResponseModel
import com.lorsalix.app.domain.authentication.AuthenticationRepository
import com.lorsalix.app.domain.authentication.LoginUseCase
import com.lorsalix.app.domain.authentication.LogoutUseCase
import com.lorsalix.app.domain.common.Resource
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * AppAuth's authorization-code flow against the sign-in service at OAUTH_URL (system property
 * "lorsalix.oauthUrl", BuildConfig.OAUTH_URL by default). The AuthState is kept where
 * TokenLocalDataSource keeps it; authenticatedFlow follows it.
 */
class AppAuthUtilImpl : AppAuthUtil, KoinComponent {

    /**
     * CLIENT_ID is also the user half of the Basic header that AuthorizationInterceptor sends to
     * the token API. REDIRECT_URI doubles as the post-logout target in endSession.
     */
    companion object {
        const val CLIENT_ID = "LorsalixMobile"
        /**
         * The openid scope asks for an ID token, which endSession later passes as the id-token
         * hint.
         */
        const val SCOPE = "openid ${TokenApi.SCOPE}"
        val REDIRECT_URI: Uri = Uri.parse("${BuildConfig.OAUTH_REDIRECT_URL}:/oauth2redirect")
    }

    private val context: Context by inject()
    private val tokenLocalDataSource: TokenLocalDataSource by inject()
    private val authenticationRepository: AuthenticationRepository by inject()
    private val loginUseCase: LoginUseCase by inject()
    private val logoutUseCase: LogoutUseCase by inject()

    /**
     * A system property set before this instance is built takes precedence over the build setting;
     * the URL is read only once, at construction.
     */
    private val oauthUrl = System.getProperty("lorsalix.oauthUrl", BuildConfig.OAUTH_URL)

    /**
     * No dynamic registration endpoint is given. The fourth URI is the end-session endpoint that
     * endSession falls back to when the stored AuthState has no configuration of its own.
     */
    private val serviceConfiguration = AuthorizationServiceConfiguration(
        Uri.parse("$oauthUrl/connect/authorize"),
        Uri.parse("$oauthUrl/connect/token"),
        null,
        Uri.parse("$oauthUrl/connect/endsession")
    )

    /**
     * The service is built on first use, by login or a token call, and is then reused for the life
     * of this instance.
     */
    private val authorizationService by lazy(mode = LazyThreadSafetyMode.NONE) {
        AuthorizationService(
            context,
            AppAuthConfiguration.Builder()
                // The sign-in URL is a setting, so it may name a plain-http server on this machine;
                // any other URL keeps AppAuth's HTTPS-only connections and issuer check.
                .setConnectionBuilder(
                    if (oauthUrl.startsWith("http://")) ConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
                    else DefaultConnectionBuilder.INSTANCE
                )
                .setSkipIssuerHttpsCheck(oauthUrl.startsWith("http://"))
                .build()
        )
    }

    private val authenticationStateFlow = MutableStateFlow<AuthenticationState>(AuthenticationState.Init)
    override val authenticatedFlow: Flow<AuthenticationState> = authenticationStateFlow

    override suspend fun initialize() {
        // Observers see Loading first, then whatever readAuthentication returns, mapped through
        // toAuthenticationState.
        authenticationStateFlow.value = AuthenticationState.Loading
        authenticationStateFlow.value = authenticationRepository.readAuthentication().toAuthenticationState()
    }

    override fun login(launcher: ActivityResultLauncher<Intent>?) {
        val request = AuthorizationRequest.Builder(
            serviceConfiguration,
            CLIENT_ID,
            ResponseTypeValues.CODE,
            REDIRECT_URI
        ).setScope(SCOPE).build()
        // With a null launcher the request is still built, but nothing is launched and the state
        // flow does not change.
        launcher?.launch(authorizationService.getAuthorizationRequestIntent(request))
    }

    override suspend fun handleLoginActivityResult(data: Intent?) {
        // A null result leaves the state flow exactly as it was.
        if (data == null) return
        val response = AuthorizationResponse.fromIntent(data)
        // The AuthState is built from both the response and the exception, so an error sent back
        // from the browser stays attached to it.
        val authState = AuthState(response, AuthorizationException.fromIntent(data))
        // With no response there is no code to exchange. The state becomes Error, carrying the
        // browser's exception or, failing that, a plain cancellation Throwable.
        if (response == null) {
            authenticationStateFlow.value = AuthenticationState.Error(
                authState.authorizationException ?: Throwable("Sign-in was cancelled")
            )
            return
        }
        authenticationStateFlow.value = AuthenticationState.Loading
        // Suspends until AppAuth's callback fires. update records either the new tokens or the
        // exception on authState before the coroutine resumes.
        suspendCancellableCoroutine<Unit> { continuation ->
            authorizationService.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, exception ->
                authState.update(tokenResponse, exception)
                continuation.resume(Unit)
            }
        }
        // A token-exchange exception always wins. Otherwise LoginUseCase receives the AuthState,
        // and its result decides between Authenticated, Unauthenticated and Error.
        authenticationStateFlow.value = authState.authorizationException
            ?.let { AuthenticationState.Error(it) }
            ?: loginUseCase.execute(authState).toAuthenticationState()
    }

    override suspend fun refreshTokenIfNeeded(): Result<AuthState> {
        val stored = tokenLocalDataSource.readToken()
        // A failed read, for example when nothing is stored, is passed back unchanged.
        if (stored !is Result.Success) return stored
        val authState = stored.data
        // A token that is still valid is returned as stored, with no network call.
        if (!authState.needsTokenRefresh) return stored
        // The callback's exception is null on success; that is how the refresh outcome is carried
        // out of the callback.
        val exception = suspendCancellableCoroutine<AuthorizationException?> { continuation ->
            authState.performActionWithFreshTokens(authorizationService) { _, _, exception ->
                continuation.resume(exception)
            }
        }
        return if (exception == null) {
            // Only a successful refresh is written back, so a failed one leaves the stored state
            // as it was and returns the error.
            tokenLocalDataSource.updateToken(authState)
            Result.Success(authState)
        } else {
            Result.Error(exception)
        }
    }

    override suspend fun endSession(): Intent? {
        val authState = (tokenLocalDataSource.readToken() as? Result.Success)?.data ?: return null
        // The configuration saved with the session is preferred, so logout goes to the server the
        // user actually signed in against.
        val request = EndSessionRequest.Builder(authState.authorizationServiceConfiguration ?: serviceConfiguration)
            .setIdTokenHint(authState.idToken)
            .setPostLogoutRedirectUri(REDIRECT_URI)
            .build()
        // Only builds the intent; launching it is up to the caller, and local state is cleared
        // separately by clearAuthState.
        return authorizationService.getEndSessionRequestIntent(request)
    }

    override suspend fun clearAuthState() {
        // If the logout use case throws, the state is not set to Unauthenticated.
        logoutUseCase.execute()
        authenticationStateFlow.value = AuthenticationState.Unauthenticated
    }

    /**
     * Resource.Error whose message is exactly "Token does not exist" maps to Unauthenticated; any
     * other message, such as a timeout, maps to Error. Any Resource case other than Success or
     * Error also maps to Unauthenticated.
     */
    private fun Resource<AuthenticationReadResponseModel>.toAuthenticationState() =
        when (this) {
            is Resource.Success -> if (data.isAuthenticated) AuthenticationState.Authenticated(data) else AuthenticationState.Unauthenticated
            is Resource.Error -> if (throwable.message == "Token does not exist") AuthenticationState.Unauthenticated else AuthenticationState.Error(throwable)
            else -> AuthenticationState.Unauthenticated
        }
}
