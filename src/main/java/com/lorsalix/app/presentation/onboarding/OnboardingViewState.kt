/*
 * Describes the three onboarding pages as singleton objects, each with a fixed position (0, 1, 2),
 * an illustration and a title and message. The base class resolves a StringRepository through Koin
 * when a page object is first initialised, so Koin must be started before any page is touched.
 * Each page reads its texts from that repository once, at initialisation. Later changes to the
 * repository do not reach objects that are already created.
 */
package com.lorsalix.app.presentation.onboarding

import androidx.annotation.DrawableRes
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.R
import org.koin.java.KoinJavaComponent

sealed class OnboardingViewState {

    val stringRepository: StringRepository = KoinJavaComponent.getKoin().get()

    /**
     * Zero-based index of the page; the three pages use 0, 1 and 2 in order.
     */
    abstract val position: Int
    abstract val title: String

    @get:DrawableRes
    abstract val drawableRes: Int
    abstract val message: String

    object FreshLook : OnboardingViewState() {
        override val position: Int = 0
        override val drawableRes = R.drawable.img_fresh_look
        override val title: String = stringRepository.onboardingFreshLookTitle

        override val message: String = stringRepository.onboardingFreshLookMessage
    }

    object AccessingAccount : OnboardingViewState() {
        override val position: Int = 1
        override val drawableRes = R.drawable.img_accessing_account
        override val title: String = stringRepository.onboardingAccessingAccountTitle

        override val message: String = stringRepository.onboardingAccessingAccountMessage
    }

    object MountainInformation : OnboardingViewState() {
        override val position: Int = 2
        override val drawableRes = R.drawable.img_mountain_information
        override val title: String = stringRepository.onboardingMountainInformationTitle

        override val message: String = stringRepository.onboardingMountainInformationMessage
    }
}
