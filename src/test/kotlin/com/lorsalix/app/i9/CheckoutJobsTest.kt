package com.lorsalix.app.i9

import com.lorsalix.app.start.StartRun
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 9: the shop and its checkout (J16–J22), from the start as a signed-in guest. */
class CheckoutJobsTest : StartRun() {

    private fun go(vararg steps: String) = steps.forEach { step(it); show(it) }

    private fun shows(vararg texts: String) = screenTexts().let { shown -> texts.forEach { assertTrue("$it in $shown", it in shown) } }

    /** J16 → J17 → J18: anna's shop offers the cards; reload guests come from v3/customer; date and days are picked. */
    private fun reloadCheckout() {
        launch()
        listOf("Next", "Next", "Get started", "Log in").forEach { tap(it) }
        signIn("anna")
        go("tap:Shop")
        shows("Express Lift Access", "Quick Print")
        go("tap:Express Lift Access")
        shows("Anna Keller", "Ben Keller")
        go("tap:Anna Keller", "tap:Next", "tap:Start date", "tap:OK", "tap:Number of days", "tap:Done", "wait")
        shows("1 day")
    }

    @Test
    fun shop_reloadGuests_checkoutDateAndDays() = reloadCheckout()
}
