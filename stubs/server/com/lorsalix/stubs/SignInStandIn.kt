/*
 * Sign-in stand-in (stubs/: the identity service is not rebuilt). A plain OAuth/OpenID server on the
 * same BackendServer for the accounts in stubs/data/accounts.json, enough for the app's AppAuth code
 * and TokenApi; it issues the bearer tokens the customer endpoints check.
 *   GET  identity/connect/authorize   login_hint or username names an account (Username); redirects to
 *                                     redirect_uri with code and state (PKCE S256/plain checked if sent)
 *   POST identity/connect/token       form: grant_type authorization_code | refresh_token | password |
 *                                     client_credentials; client by Basic auth or client_id
 *   POST identity/connect/revocation  form: token (or username: all of its tokens)
 *   GET  identity/connect/endsession  revokes id_token_hint's tokens, redirects to post_logout_redirect_uri
 *   GET  .well-known/openid-configuration (also under identity/)
 * ID tokens are unsigned JWTs (alg none) with issuer ISSUER, audience the client id.
 */
package com.lorsalix.stubs

import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

internal class SignInStandIn(private val server: BackendServer) {
    private class Grant(val account: JSONObject?, val clientId: String, val nonce: String?, val scope: String) {
        val expiresAt = System.currentTimeMillis() + LIFETIME * 1000L
    }

    private class Code(val grant: Grant, val redirectUri: String, val challenge: String?, val method: String)

    private val codes = HashMap<String, Code>()
    private val accessTokens = HashMap<String, Grant>()
    private val refreshTokens = HashMap<String, Grant>()

    private fun account(name: String?) = server.accounts.firstOrNull {
        it.getString("Username").equals(name, true) || it.getJSONObject("Customer").getString("Email").equals(name, true)
    }

    /** The account of a valid "Bearer <token>" header, or null. */
    fun accountFor(authorization: String?): JSONObject? {
        val grant = accessTokens[authorization?.removePrefix("Bearer ")?.trim() ?: return null] ?: return null
        return grant.account.takeIf { grant.expiresAt > System.currentTimeMillis() }
    }

    fun routes() = listOf(
        Route("GET", ".well-known/openid-configuration", false) { json(discovery()) },
        Route("GET", "identity/.well-known/openid-configuration", false) { json(discovery()) },
        Route("GET", "identity/.well-known/jwks", false) { json(JSONObject().put("keys", JSONArray())) },
        Route("GET", "identity/connect/authorize", false) { authorize(it.query) },
        Route("POST", "identity/connect/token", false) { token(it.form(), it.authorization) },
        Route("POST", "identity/connect/revocation", false) { call ->
            val form = call.form()
            form["token"]?.let { accessTokens.remove(it); refreshTokens.remove(it) }
            account(form["username"])?.let { revokeAll(it) }
            json(obj("token_type" to "Bearer", "access_token" to "", "refresh_token" to "", "expires_in" to 0))
        },
        Route("GET", "identity/connect/endsession", false) { call ->
            call.query["id_token_hint"]?.let { hint ->
                val subject = runCatching { JSONObject(String(Base64.getUrlDecoder().decode(hint.split('.')[1]))).getString("sub") }.getOrNull()
                server.accounts.firstOrNull { it.getJSONObject("Customer").getString("AuthenticationId") == subject }?.let { revokeAll(it) }
            }
            val back = call.query["post_logout_redirect_uri"]
            if (back == null) Reply(200, "Signed out".toByteArray(), "text/plain")
            else redirect(back, "state" to call.query["state"])
        },
    )

    private fun discovery(): JSONObject {
        val base = server.baseUrl + "identity/"
        return obj("issuer" to ISSUER, "authorization_endpoint" to base + "connect/authorize", "token_endpoint" to base + "connect/token",
            "end_session_endpoint" to base + "connect/endsession", "revocation_endpoint" to base + "connect/revocation",
            "jwks_uri" to base + ".well-known/jwks", "response_types_supported" to JSONArray(listOf("code")),
            "subject_types_supported" to JSONArray(listOf("public")), "id_token_signing_alg_values_supported" to JSONArray(listOf("none")),
            "grant_types_supported" to JSONArray(listOf("authorization_code", "refresh_token", "password", "client_credentials")),
            "code_challenge_methods_supported" to JSONArray(listOf("S256", "plain")))
    }

    private fun revokeAll(account: JSONObject) {
        accessTokens.values.removeAll { it.account === account }
        refreshTokens.values.removeAll { it.account === account }
    }

    private fun redirect(uri: String, vararg params: Pair<String, String?>): Reply {
        val query = params.filter { it.second != null }.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        val location = if (query.isEmpty()) uri else uri + (if ('?' in uri) "&" else "?") + query
        return Reply(302, headers = mapOf("Location" to location), type = "text/plain")
    }

    private fun authorize(query: Map<String, String>): Reply {
        val redirectUri = query["redirect_uri"] ?: return Reply(400, "redirect_uri is required".toByteArray(), "text/plain")
        val state = query["state"]
        if (query["response_type"] != "code") return redirect(redirectUri, "error" to "unsupported_response_type", "state" to state)
        val clientId = query["client_id"] ?: return redirect(redirectUri, "error" to "invalid_request", "state" to state)
        val name = query["login_hint"] ?: query["username"]
        // Naming an account by login_hint or username signs it in at once, with no password or
        // consent step, whereas an OpenID provider normally asks the user for credentials before
        // it issues a code; with no name, a page listing every account is shown instead.
        val account = account(name) ?: return Reply(if (name == null) 200 else 404, signInPage(query).toByteArray(), "text/html")
        val code = UUID.randomUUID().toString().replace("-", "")
        codes[code] = Code(Grant(account, clientId, query["nonce"], query["scope"].orEmpty()), redirectUri,
            query["code_challenge"], query["code_challenge_method"] ?: "plain")
        return redirect(redirectUri, "code" to code, "state" to state)
    }

    /** A page that names the accounts and sends the same request again with a username. */
    private fun signInPage(query: Map<String, String>) = "<html><body><form method=\"get\">" +
            query.filterKeys { it != "username" && it != "login_hint" }.entries.joinToString("") {
                "<input type=\"hidden\" name=\"${it.key}\" value=\"${it.value.replace("\"", "&quot;")}\">"
            } + "<select name=\"username\">" + server.accounts.joinToString("") { "<option>${it.getString("Username")}</option>" } +
            "</select><button type=\"submit\">Sign in</button></form></body></html>"

    private fun error(code: String, status: Int = 400) = json(obj("error" to code), status)

    private fun token(form: Map<String, String>, authorization: String?): Reply {
        val basic = authorization?.takeIf { it.startsWith("Basic ") }
            ?.let { String(Base64.getDecoder().decode(it.removePrefix("Basic ").trim())).substringBefore(':') }
        val clientId = basic ?: form["client_id"]
        // Only the client id is read: the secret in Basic auth and any client_secret form field
        // are ignored, so any non-blank id is accepted, unlike an OAuth server, which
        // authenticates confidential clients.
        if (clientId.isNullOrBlank()) return error("invalid_client", 401)
        val scope = form["scope"].orEmpty()
        val grant = when (form["grant_type"]) {
            "authorization_code" -> {
                val code = codes.remove(form["code"]) ?: return error("invalid_grant")
                if (code.redirectUri != form["redirect_uri"] || code.grant.clientId != clientId) return error("invalid_grant")
                code.challenge?.let { challenge ->
                    val verifier = form["code_verifier"] ?: return error("invalid_grant")
                    val computed = if (code.method == "S256") Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())) else verifier
                    if (computed != challenge) return error("invalid_grant")
                }
                code.grant
            }
            "refresh_token" -> {
                // The old refresh token is removed on use, but it is never checked for expiry
                // here; only access tokens are checked against expiresAt, in accountFor.
                val previous = refreshTokens.remove(form["refresh_token"]) ?: return error("invalid_grant")
                Grant(previous.account, clientId, previous.nonce, scope.ifBlank { previous.scope })
            }
            "password" -> {
                val account = account(form["username"])?.takeIf { it.getString("Password") == form["password"] } ?: return error("invalid_grant")
                Grant(account, clientId, null, scope)
            }
            "client_credentials" -> Grant(null, clientId, null, scope)
            else -> return error("unsupported_grant_type")
        }
        val accessToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = grant
        val reply = obj("access_token" to accessToken, "token_type" to "Bearer", "expires_in" to LIFETIME, "scope" to grant.scope)
        grant.account?.let { account ->
            val refreshToken = UUID.randomUUID().toString()
            refreshTokens[refreshToken] = grant
            reply.put("refresh_token", refreshToken).put("id_token", idToken(account, grant))
        }
        return json(reply)
    }

    private fun idToken(account: JSONObject, grant: Grant): String {
        val customer = account.getJSONObject("Customer")
        val now = System.currentTimeMillis() / 1000
        val claims = obj("iss" to ISSUER, "sub" to customer.getString("AuthenticationId"), "aud" to grant.clientId,
            "iat" to now, "exp" to now + LIFETIME, "name" to customer.getString("Name"), "email" to customer.getString("Email"),
            "preferred_username" to account.getString("Username"))
        grant.nonce?.let { claims.put("nonce", it) }
        val encode = { part: JSONObject -> Base64.getUrlEncoder().withoutPadding().encodeToString(part.toString().toByteArray()) }
        return encode(obj("alg" to "none", "typ" to "JWT")) + "." + encode(claims) + "."
    }

    companion object {
        /** An https issuer, so AppAuth's issuer check passes without a flag; also the discovery document's issuer. */
        const val ISSUER = "https://identity.resort.example"
        const val LIFETIME = 3600
    }
}
