/*
 * Launches the app, checks that "A Fresh Look" is among the screen texts, then takes
 * WelcomeFlowRepository from the global Koin context and polls until a cache-only read of the
 * welcome flow succeeds.
 */
package com.lorsalix.app.start

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler

class StartTest : StartRun() {

    @Test
    fun aNewUserStartsOnOnboardingWhileTheLaunchPrefetchFillsTheCache() {
        launch()
        assertTrue(screenTexts().toString(), "A Fresh Look" in screenTexts())

        val welcomeFlow = KoinContextHandler.get().get<WelcomeFlowRepository>(WelcomeFlowRepository::class, null, null)
        val cached = { runBlocking { welcomeFlow.readWelcomeFlow(CachePolicy.Only) } is Resource.Success }
        // Waits with settle(500) at most 20 times, and stops early once the read finds the cache
        // filled.
        repeat(20) { if (!cached()) settle(500) }
        assertTrue(cached())
    }
}
