/*
 * Runs the data layer's repositories, as the Koin graph resolves them, against a local server. One
 * test walks the welcome flow through each cache policy; the other signs in, reads the customer,
 * and makes reload purchases. The get helper asks the global Koin context, so a Koin context must
 * already be running whenever a test calls it. Sign-in drives AppAuthUtil by hand: it captures the
 * intent login would launch, follows the server's redirect itself, and hands the resulting
 * response back to the util.
 */
package com.lorsalix.app.data

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.data.common.utils.AuthenticationState
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.models.PaymentMethodCreateRequestModel
import com.lorsalix.app.domain.customer.CustomerRepository
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionAccessCreateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionCreateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsCreateUseCase
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsRepository
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowRepository
import com.lorsalix.app.start.StartRun
import java.net.HttpURLConnection
import java.net.URL
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler

/** The data layer's repositories, as the app's Koin graph builds them, against the local replacement server. */
class DataLayerTest : StartRun() {

    /**
     * Resolves T by class from the global Koin context, with no qualifier and no parameters. The
     * reified T lets callers write get<CustomerRepository>() without passing a class.
     */
    private inline fun <reified T> get(): T = KoinContextHandler.get().get(T::class, null, null)

    @Test
    fun cachePoliciesDecideBetweenTheCacheAndTheServer() = runBlocking {
        val welcomeFlow = get<WelcomeFlowRepository>()
        // Nothing has been fetched yet, so a cache-only read finds nothing and answers
        // SuccessNoContent.
        assertEquals(Resource.SuccessNoContent, welcomeFlow.readWelcomeFlow(CachePolicy.Only))

        // Expires() with its default value finds no cached copy and fetches. If the answer is
        // anything but Success, the cast fails the test with a ClassCastException.
        val fetched = welcomeFlow.readWelcomeFlow(CachePolicy.Expires()) as Resource.Success
        // Once the payload is stored, Only, Always and Refresh must each return a result equal to
        // it. Each comparison therefore rests on Resource.Success equality over its data.
        assertEquals(fetched, welcomeFlow.readWelcomeFlow(CachePolicy.Only))
        assertEquals(fetched, welcomeFlow.readWelcomeFlow(CachePolicy.Always))
        assertEquals(fetched, welcomeFlow.readWelcomeFlow(CachePolicy.Refresh))

        // Clear still returns the data, but it empties the cache: the Only read right after it is
        // back to SuccessNoContent.
        assertEquals(fetched, welcomeFlow.readWelcomeFlow(CachePolicy.Clear))
        assertEquals(Resource.SuccessNoContent, welcomeFlow.readWelcomeFlow(CachePolicy.Only))
        // Keeps the equalities above from passing on empty data.
        assertTrue(fetched.data.toString().isNotBlank())
    }

    @Test
    fun customerDataNeedsSignInAndPurchasesReportDeclinedCards() = runBlocking {
        val customer = get<CustomerRepository>()
        // Before any sign-in, the customer read must come back as Resource.Error.
        assertTrue(customer.readCustomer(CachePolicy.Never) is Resource.Error)

        signInThroughAppAuth("anna")
        val signedIn = customer.readCustomer(CachePolicy.Never)
        // The same repository instance now yields first name Anna. The whole result is the failure
        // message, so an Error shows its cause.
        assertEquals(signedIn.toString(), "Anna", (signedIn as? Resource.Success)?.data?.name?.first)

        // No reload transaction yet: the server answers 403, which means none.
        val transactions = get<ReloadTransactionsRepository>()
        assertEquals(Resource.SuccessNoContent, transactions.readReloadTransactions(null))

        // A declined card is answered 402, whose body still names the transaction.
        val declined = get<ReloadTransactionsCreateUseCase>().execute(purchase("4000000000000002"))
        // Only the message's content is checked, for the word declined. The full result is printed
        // if the check fails.
        assertTrue(declined.toString(), (declined as? Resource.Success)?.data?.message.orEmpty().contains("declined"))
    }

    /**
     * Builds a one-day reload that starts tomorrow, for 179, with one access line at the same
     * amount. Only the card number varies between calls.
     */
    private fun purchase(cardNumber: String) = ReloadTransactionCreateRequestModel(
        startAt = ZonedDateTime.now().plusDays(1),
        days = 1,
        amount = 179f,
        access = listOf(ReloadTransactionAccessCreateRequestModel(5001, "RELOAD1D", 1, 179f)),
        paymentMethod = PaymentMethodCreateRequestModel.CreditCard(
            number = cardNumber, cvv = "123", expiration = "1230", cardholderName = "Anna Berg", zipCode = "81611"
        )
    )

    /** Signs in through the app's own AppAuth code: its request, the stand-in's redirect, its token exchange. */
    private suspend fun signInThroughAppAuth(username: String) {
        installBrowser()
        val appAuth = get<AppAuthUtil>()
        var started: Intent? = null
        // The launcher only records the intent that login would start, so no activity runs. If
        // login never calls launch, started stays null and the !! below throws.
        appAuth.login(object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { started = input }
            override fun unregister() = Unit
            override fun getContract(): ActivityResultContract<Intent, *> = throw UnsupportedOperationException()
        })
        // The authRequest extra holds the serialized AuthorizationRequest, which is rebuilt here
        // to get the authorization URL.
        val request = AuthorizationRequest.jsonDeserialize(started!!.getStringExtra("authRequest")!!)
        // The login_hint tells the server which user to sign in. Appending it with & relies on the
        // request URI already carrying query parameters.
        val connection = URL("${request.toUri()}&login_hint=$username").openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header can be read and parsed into an
        // AuthorizationResponse.
        connection.instanceFollowRedirects = false
        val response = AuthorizationResponse.Builder(request).fromUri(Uri.parse(connection.getHeaderField("Location"))).build()
        // AppAuth answers on the main looper, which the test's own thread keeps running meanwhile.
        val exchange = CoroutineScope(Dispatchers.IO).async { appAuth.handleLoginActivityResult(response.toIntent()) }
        // Polls in steps while settle lets main-looper work run. Without settle, AppAuth's
        // callback could not complete the exchange and the loop would never end.
        while (!exchange.isCompleted) settle(100)
        // first() takes the flow's current value, which must already be Authenticated.
        assertTrue(appAuth.authenticatedFlow.first() is AuthenticationState.Authenticated)
    }
}
