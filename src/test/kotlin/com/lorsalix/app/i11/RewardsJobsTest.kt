package com.lorsalix.app.i11

import com.lorsalix.app.start.StartRun
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 11: rewards, orders, the card screen and passholder benefits, from the start as a signed-in user. */
class RewardsJobsTest : StartRun() {

    private fun account(user: String = "anna") {
        launch()
        listOf("Next", "Next", "Get started", "Log in").forEach { tap(it) }
        signIn(user)
        tap("Account")
    }

    /** The entries of J33, J35, J37 and J44: the signed-in Account screen's header button and rows. */
    @Test
    fun accountOffersRewardsCardOrdersAndBenefits() {
        account()
        assertTrue(screenTexts().containsAll(listOf("View rewards", "Aspen Card", "Orders", "Passholder benefits")))
    }
}
