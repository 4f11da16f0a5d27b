package com.lorsalix.app.presentation.checkout

import com.lorsalix.app.domain.checkout.CheckoutState
import com.lorsalix.app.domain.checkout.CheckoutStateImpl
import com.lorsalix.app.start.StartRun
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent

/** The shop and its checkout, from the start as a signed-in guest. */
class CheckoutJobsTest : StartRun() {

    private fun go(vararg steps: String) = steps.forEach { step(it); show(it) }

    private fun shows(vararg texts: String) = screenTexts().let { shown -> texts.forEach { assertTrue("$it in $shown", it in shown) } }

    private fun showsOrder() = screenTexts().let { assertTrue("an order number in $it", it.any { text -> text.matches(Regex("Order #\\d+")) }) }

    private fun shop() {
        launch()
        listOf("Next", "Next", "Get started", "Log in").forEach { tap(it) }
        signIn("anna")
        go("tap:Shop")
        assertEquals("Shop", title())
    }

    /** Shop → guests → checkout: anna's shop offers the cards; reload guests come from v3/customer; date and days are picked. */
    private fun reloadCheckout() {
        shop()
        shows("Express Lift Access", "Quick Print")
        go("tap:Express Lift Access")
        shows("Anna Keller", "Ben Keller")
        go("tap:Anna Keller", "tap:Next", "tap:Start date", "tap:OK", "tap:Number of days", "tap:Done", "wait")
        shows("1 day")
    }

    /** A card is added on the payment screen (and, in [payWith], chosen for the checkout). */
    private fun addCard(number: String, expiration: String = "12/2030") = go("tap:Payment", "tap:Add card",
        "type:#validator_number=$number", "type:#validator_expiration=$expiration", "type:#validator_cvv=123",
        "type:#validator_first_name=Anna", "type:#validator_last_name=Keller", "type:#validator_postal_code=81611", "tap:Save")

    private fun payWith(number: String) {
        addCard(number)
        go("tap:Card ending in ${number.takeLast(4)}")
    }

    /** The day price from v3/reloadTransaction/calculate-price reaches the totals; past its time limit the checkout starts over. */
    @Test
    fun shop_reloadGuests_checkoutPricedByServer_expires() {
        reloadCheckout()
        shows("Lift access day", "Purchase $179")
        // an hour on: the deadline the checkout set at its start is now past
        val state = KoinJavaComponent.get<CheckoutState>(CheckoutState::class.java)
        CheckoutStateImpl::class.java.getDeclaredField("expirationDate").apply { isAccessible = true }.set(state, Date(System.currentTimeMillis() - 1))
        go("tap:Payment")
        shows("Express Lift Access", "Quick Print")
    }

    /** Checkout → order: a declined card shows as declined; another card pays the same order; Back leaves the flow. */
    @Test
    fun reload_declinedCardRetried_confirmationThenBack() {
        reloadCheckout()
        payWith("4000000000000002")
        go("tap:Purchase $179")
        shows("Your payment was declined. Please check your payment method and try again.")
        go("tap:OK")
        payWith("4111111111111111")
        go("tap:Purchase $179")
        showsOrder()
        go("back")
        shows("Express Lift Access", "Quick Print")
    }

    /** Quick Print: Google Pay is offered but not ready, so Purchase with it buys nothing; a card buys the reprint, polled until fulfilled, shown as a QR code. */
    @Test
    fun quickPrint_googlePayUnpaid_cardOrderShowsQrCode() {
        shop()
        go("tap:Quick Print", "tap:Anna Keller", "tap:Next", "wait")
        shows("Aspen Card", "Purchase $5")
        go("tap:Payment", "tap:Google Pay", "tap:Purchase $5")
        shows("Quick Print", "Purchase $5")
        payWith("4111111111111111")
        go("tap:Purchase $5")
        showsOrder()
        shows("Scan this code at a kiosk to print your Aspen Card.")
    }

    /** A card's long press offers Edit; the form holds the card, and Save replaces it. */
    @Test
    fun editCard_replacesTheCard() {
        shop()
        go("tap:Quick Print", "tap:Anna Keller", "tap:Next")
        addCard("4111111111111111")
        go("press:Card ending in 1111", "tap:Edit")
        shows("Edit card", "[4111111111111111]", "[Anna]", "[81611]")
        go("type:#validator_number=5555555555554444", "type:#validator_cvv=123", "tap:Save")
        shows("Card ending in 4444")
        assertTrue(screenTexts().none { it == "Card ending in 1111" })
    }

    /** A field its validator rejects keeps Save from saving, and its icon tells why; too many digits are cut off. */
    @Test
    fun addCard_badFieldBlocksSaveWithItsMessage() {
        shop()
        go("tap:Quick Print", "tap:Anna Keller", "tap:Next")
        // Digits pasted past a field's length are cut off there.
        addCard("411111111111111111", expiration = "01/202099")
        shows("[4111 1111 1111 1111]", "[01/2020]", "Expiration (MM/YYYY)")
        go("tap:#button_invalid_icon")
        shows("Enter an expiration date as MM/YYYY, this month or later.")
    }
}
