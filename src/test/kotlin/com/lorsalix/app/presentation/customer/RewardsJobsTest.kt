package com.lorsalix.app.presentation.customer

import com.lorsalix.app.start.StartRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rewards, orders, the card screen and passholder benefits, from the start as a signed-in user. */
class RewardsJobsTest : StartRun() {

    private fun account(user: String = "anna") {
        launch()
        listOf("Next", "Next", "Get started", "Log in").forEach { tap(it) }
        signIn(user)
        tap("Account")
    }

    private fun shows(text: String) = screenTexts().any { it.contains(text) }

    /** The rewards list shows the active, unexpired rewards of the server; a tapped one shows its barcode. */
    @Test
    fun rewardsListAndBarcode() {
        account()
        tap("View rewards")
        assertTrue(shows("\$25 Dining Credit") && shows("20% Off Rentals"))
        assertFalse(shows("Expired Gift Card"))
        tap("\$25 Dining Credit")
        assertTrue(shows("On-mountain restaurants"))
    }

    /** Orders lists the server's orders; a tapped order shows its lines. */
    @Test
    fun ordersListAndDetail() {
        account()
        tap("Orders")
        assertEquals("Orders", title())
        assertTrue(shows("88001") && shows("\$600.00"))
        tap("\$600.00")
        assertTrue(shows("Ski school") && shows("Rentals"))
    }

    /** Orders without orders offers Shop now, which opens the shop. */
    @Test
    fun noOrdersLeadsToShop() {
        account("tom")
        tap("Orders")
        assertTrue(shows("You have no orders yet."))
        tap("Shop now")
        assertTrue(shows("Express Lift Access"))
    }

    /** The card screen shows the household's cards. */
    @Test
    fun cardScreenShowsHouseholdCards() {
        account()
        tap("Aspen Card")
        assertTrue(shows("Anna") && shows("Ben"))
    }

    /** Passholder benefits list the voucher groups, then a group's vouchers, then a voucher that may be shared. */
    @Test
    fun passholderBenefits() {
        account()
        tap("Passholder benefits")
        assertTrue(shows("Friends & Family"))
        tap("Friends & Family")
        assertTrue(shows("50% off a friend's lift ticket"))
        tap("50% off a friend's lift ticket")
        assertTrue(shows("Share"))
    }
}
