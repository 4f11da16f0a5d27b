/*
 * Checks domain rules that need no app start. These cover enum lookups and their fallbacks, how
 * expireAfter rewrites each cache policy, and CreditCardHelper's card typing, length limits and
 * encryption. They also cover which reads PrefetchManager makes for each event and sign-in state.
 * For the prefetch checks, every repository is a dynamic proxy that appends each called method
 * name to one shared list. Each proxy answers SuccessNoContent, except that readAuthentication
 * answers a signed-in flag. The list therefore records the order and number of the manager's
 * reads. Robolectric, with a plain Application, supplies the Context that PrefetchManager takes.
 */
package com.lorsalix.app.domain

import android.app.Application
import org.robolectric.annotation.Config
import androidx.test.core.app.ApplicationProvider
import com.lorsalix.app.common.extensions.find
import com.lorsalix.app.common.extensions.findNew
import com.lorsalix.app.domain.activities.ActivitiesReadUseCase
import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadUseCase
import com.lorsalix.app.domain.authentication.AuthenticationReadResponseModel
import com.lorsalix.app.domain.authentication.AuthenticationReadUseCase
import com.lorsalix.app.domain.cams.CamsReadUseCase
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.DayOfWeek
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.enums.MountainArea
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.common.helpers.CreditCardHelper
import com.lorsalix.app.domain.common.models.CreditCardType
import com.lorsalix.app.domain.common.models.PaymentMethodCreateRequestModel
import com.lorsalix.app.domain.configuration.ConfigurationReadUseCase
import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadReadUseCase
import com.lorsalix.app.domain.customer.CustomerReadUseCase
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsReadUseCase
import com.lorsalix.app.domain.customer.orders.CustomerOrdersReadUseCase
import com.lorsalix.app.domain.customer.rewards.CustomerRewardsReadUseCase
import com.lorsalix.app.domain.customer.stats.CustomerStatsReadUseCase
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadUseCase
import com.lorsalix.app.domain.customer.vouchers.CustomerVouchersReadUseCase
import com.lorsalix.app.domain.dashboard.DashboardReadUseCase
import com.lorsalix.app.domain.events.EventsReadUseCase
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadUseCase
import com.lorsalix.app.domain.featuredContent.FeaturedContentReadUseCase
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadUseCase
import com.lorsalix.app.domain.parking.ParkingReadUseCase
import com.lorsalix.app.domain.parking.ParkingStatus
import com.lorsalix.app.domain.prefetch.PrefetchManager
import com.lorsalix.app.domain.prefetch.PrefetchableEvent
import com.lorsalix.app.domain.purchaseContent.PurchaseContentReadUseCase
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadUseCase
import com.lorsalix.app.domain.reporting.density.CrowdDensityLevel
import com.lorsalix.app.domain.seasons.CurrentSeasonReadUseCase
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowReadUseCase
import java.lang.reflect.Proxy
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Plain Application: these rules run without the app's start. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class DomainRulesTest {

    @Test
    fun enumLookupsMatchTheGivenValueThenFallBackToTheirDefaults() {
        // The spaced text Nearing Capacity finds NearingCapacity. Text that matches no entry, such
        // as Overflowing, gives Unknown.
        assertEquals(ParkingStatus.NearingCapacity, ParkingStatus.find("Nearing Capacity"))
        assertEquals(ParkingStatus.Unknown, ParkingStatus.find("Overflowing"))
        // MONDAY finds Monday. Funday matches nothing and falls back to the entry named by the
        // default arguments, Unknown.
        assertEquals(DayOfWeek.Monday, DayOfWeek.find("MONDAY", "Unknown", "Unknown"))
        assertEquals(DayOfWeek.Unknown, DayOfWeek.find("Funday", "Unknown", "Unknown"))
        // Numeric lookup: level 2 is Heavy. Level 7 matches nothing; with defaultValue null, the
        // result falls back to the entry named by defaultName.
        assertEquals(CrowdDensityLevel.Heavy, CrowdDensityLevel.find(2, defaultValue = null, defaultName = "Unknown"))
        assertEquals(CrowdDensityLevel.Unknown, CrowdDensityLevel.find(7, defaultValue = null, defaultName = "Unknown"))
        // findNew accepts both numbers and strings: 3 is Buttermilk and aspen-highlands is
        // AspenHighlands. Both 42 and Vail fall back to Unknown.
        assertEquals(Mountain.Buttermilk, Mountain.findNew(3, defaultValue = null, defaultName = "Unknown"))
        assertEquals(Mountain.Unknown, Mountain.findNew(42, defaultValue = null, defaultName = "Unknown"))
        assertEquals(Mountain.AspenHighlands, Mountain.findNew("aspen-highlands", "Unknown", "Unknown"))
        assertEquals(Mountain.Unknown, Mountain.findNew("Vail", "Unknown", "Unknown"))
        // each area has its own id
        assertEquals(MountainArea.AspenTown, MountainArea.findNew(32, defaultValue = null, defaultName = "Unknown"))
    }

    @Test
    fun cachePolicyExpiryLeavesRefreshAndClearAlone() {
        // expireAfter leaves Refresh and Clear unchanged. It turns Always, and an Expires of any
        // length, into Expires carrying the given 60.
        assertEquals(CachePolicy.Refresh, CachePolicy.Refresh.expireAfter(60))
        assertEquals(CachePolicy.Clear, CachePolicy.Clear.expireAfter(60))
        assertEquals(CachePolicy.Expires(60), CachePolicy.Always.expireAfter(60))
        assertEquals(CachePolicy.Expires(60), CachePolicy.Expires().expireAfter(60))
    }

    @Test
    fun creditCardHelperTypesTheCardAndEncryptsOnlyWhatItIsGiven() {
        // A fresh 2048-bit RSA pair. The public half reaches the helper as Base64 of its X.509
        // encoding, and the private half decrypts the helper's output.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val card = PaymentMethodCreateRequestModel.CreditCard(
            number = "371449635398431", cvv = "1234", expiration = "12/30", cardholderName = "A B", zipCode = "81611"
        )
        // The third argument is the text the helper encrypts. The test later decrypts exactly this
        // string, not the card number or the CVV.
        val helper = CreditCardHelper(card, Base64.getEncoder().encodeToString(keys.public.encoded), "T9371449635398431")
        // This 15-digit number is typed Amex, with a 15-digit number limit and a 4-digit CVV
        // limit.
        assertEquals(CreditCardType.Amex, helper.type)
        assertEquals(15, helper.numberMaxLength)
        assertEquals(4, helper.cvvMaxLength)

        // prepare returns the model with the CVV emptied, the type set, and keyedData holding the
        // Base64 ciphertext.
        val prepared = helper.prepare().updatedModel
        assertEquals("", prepared.cvv)
        assertEquals(CreditCardType.Amex, prepared.type)
        // Decryption must use the same OAEP padding with SHA-1 and MGF1; with any other padding,
        // doFinal throws instead of returning the text.
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        assertEquals("T9371449635398431", String(cipher.doFinal(Base64.getDecoder().decode(prepared.keyedData))))

        // With an empty key and empty data, the helper can still be built and typed. Here typing
        // needs only the card number.
        val visa = CreditCardHelper(card.copy(number = "4111111111111111"), "", "")
        assertEquals(CreditCardType.Visa, visa.type)
        assertEquals(3, visa.cvvMaxLength)
        // This number must not be typed Visa; the test does not pin which type it does get.
        assertNotEquals(CreditCardType.Visa, CreditCardHelper(card.copy(number = "6011000990139424"), "", "").type)
    }

    @Test
    fun prefetchRunsEachEventsGroupsOnceAndSkipsSignedInDataWhenSignedOut() = runBlocking {
        val signedOutCalls = mutableListOf<String>()
        // Signed out, Shop reads authentication twice and nothing else. Both of its reads, reload
        // configuration and card details, are skipped.
        prefetchManager(signedOutCalls) { false }.prefetch(PrefetchableEvent.Shop)
        assertEquals(listOf("readAuthentication", "readAuthentication"), signedOutCalls)

        val calls = mutableListOf<String>()
        val manager = prefetchManager(calls) { true }
        manager.prefetch(PrefetchableEvent.Shop)
        // Signed in, Shop makes exactly these two reads, in this order, once the authentication
        // calls are filtered out.
        assertEquals(listOf("readReloadConfiguration", "readAspenCardDetails"), calls.filter { it != "readAuthentication" })
        calls.clear()
        // A second Shop on the same manager makes no call at all, not even readAuthentication, so
        // the manager remembers that Shop has run.
        manager.prefetch(PrefetchableEvent.Shop)
        assertEquals(emptyList<String>(), calls)

        val launchCalls = mutableListOf<String>()
        // A fresh manager, so Launch is not affected by earlier runs.
        prefetchManager(launchCalls) { true }.prefetch(PrefetchableEvent.Launch)
        val reads = launchCalls.filter { it != "readAuthentication" }
        // For Launch, the welcome flow is the first read after authentication.
        assertEquals("readWelcomeFlow", reads.first())
        // Among the customer reads, readSkierDays appears twice: once before the current season
        // and again right after the customer read. The order is compared exactly.
        assertEquals(
            listOf("readSkierDays", "readCurrentSeason", "readCustomer", "readSkierDays", "readStats", "readRewards", "readOrders",
                "readVouchers", "readCommunications", "readReloadTransactions"),
            reads.filter { it in customerReads }
        )
    }

    /**
     * readSkierDays is added to the set separately. The set only filters the calls, so its own
     * order does not matter.
     */
    private val customerReads = setOf(
        "readCurrentSeason", "readCustomer", "readStats", "readRewards", "readOrders", "readVouchers",
        "readCommunications", "readReloadTransactions"
    ) + "readSkierDays"

    /** Every repository records its calls and answers with no content; authentication answers [signedIn]. */
    private fun prefetchManager(calls: MutableList<String>, signedIn: () -> Boolean): PrefetchManager {
        // A JDK dynamic proxy implements the given repository interface, so this works only for
        // interface types. Each call first appends the method name to calls. readAuthentication
        // then answers Success with signedIn(), evaluated at every call, so one lambda decides
        // every authentication check. Every other method answers SuccessNoContent.
        fun <T> repository(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            calls += method.name
            if (method.name == "readAuthentication") Resource.Success(AuthenticationReadResponseModel(signedIn()))
            else Resource.SuccessNoContent
        })
        // Arguments follow PrefetchManager's constructor order, each use case wrapping its own
        // proxy. All the proxies write to the same calls list, so the list shows reads across all
        // the use cases in order.
        return PrefetchManager(
            ApplicationProvider.getApplicationContext(),
            AuthenticationReadUseCase(repository(com.lorsalix.app.domain.authentication.AuthenticationRepository::class.java)),
            WelcomeFlowReadUseCase(repository(com.lorsalix.app.domain.welcomeFlow.WelcomeFlowRepository::class.java)),
            DashboardReadUseCase(repository(com.lorsalix.app.domain.dashboard.DashboardRepository::class.java)),
            FeaturedContentReadUseCase(repository(com.lorsalix.app.domain.featuredContent.FeaturedContentRepository::class.java)),
            CustomerStatsSkierDaysReadUseCase(repository(com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysRepository::class.java)),
            FeatureFlagsReadUseCase(repository(com.lorsalix.app.domain.featureFlags.FeatureFlagsRepository::class.java)),
            MountainConditionsReadUseCase(repository(com.lorsalix.app.domain.mountainConditions.MountainConditionsRepository::class.java)),
            CamsReadUseCase(repository(com.lorsalix.app.domain.cams.CamsRepository::class.java)),
            ParkingReadUseCase(repository(com.lorsalix.app.domain.parking.ParkingRepository::class.java)),
            EventsReadUseCase(repository(com.lorsalix.app.domain.events.EventsRepository::class.java)),
            ActivitiesReadUseCase(repository(com.lorsalix.app.domain.activities.ActivitiesRepository::class.java)),
            ConfigurationReadUseCase(repository(com.lorsalix.app.domain.configuration.ConfigurationRepository::class.java)),
            PurchaseContentReadUseCase(repository(com.lorsalix.app.domain.purchaseContent.PurchaseContentRepository::class.java)),
            CurrentSeasonReadUseCase(repository(com.lorsalix.app.domain.seasons.SeasonsRepository::class.java)),
            CustomerReadUseCase(repository(com.lorsalix.app.domain.customer.CustomerRepository::class.java)),
            CustomerStatsReadUseCase(repository(com.lorsalix.app.domain.customer.stats.CustomerStatsRepository::class.java)),
            CustomerRewardsReadUseCase(repository(com.lorsalix.app.domain.customer.rewards.CustomerRewardsRepository::class.java)),
            CustomerOrdersReadUseCase(repository(com.lorsalix.app.domain.customer.orders.CustomerOrdersRepository::class.java)),
            CustomerVouchersReadUseCase(repository(com.lorsalix.app.domain.customer.vouchers.CustomerVouchersRepository::class.java)),
            CustomerCommunicationsReadUseCase(repository(com.lorsalix.app.domain.customer.communications.CustomerCommunicationsRepository::class.java)),
            ReloadTransactionsReadUseCase(repository(com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsRepository::class.java)),
            ConfigurationReloadReadUseCase(repository(com.lorsalix.app.domain.configuration.reload.ConfigurationReloadRepository::class.java)),
            AspenCardDetailsReadUseCase(repository(com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsRepository::class.java))
        )
    }
}
