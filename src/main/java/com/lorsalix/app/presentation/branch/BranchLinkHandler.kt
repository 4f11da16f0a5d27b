/*
 * Turns a clicked Branch link into in-app navigation for the main activity. onStart keeps the
 * activity weakly and starts a Branch session with this object as the callback and the launch
 * intent's data, and Branch then reports back through onInitFinished. When the nav host's primary
 * fragment is NoAccountLandingFragment, the deep-link path is parked in postAuthenticationLink,
 * and a later handlePostAuthenticationLink call navigates to it and clears it. A path whose host
 * maps to SHOP opens the shop destination; any other host is logged and ignored.
 */
package com.lorsalix.app.presentation.branch

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.MainActivity
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.welcomeFlow.NoAccountLandingFragment

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties

import java.lang.ref.WeakReference
import java.net.URI

import org.koin.core.KoinComponent

import timber.log.Timber

class BranchLinkHandler: KoinComponent, Branch.BranchUniversalReferralInitListener {

    private enum class BranchLinkType {
        UNKNOWN,
        SHOP
    }

    /**
     * Held weakly, so every lookup through it can find null, and then getNavController returns
     * null and isOnNoAccountFragment returns false.
     */
    private var activity: WeakReference<MainActivity>? = null
    private var postAuthenticationLink: URI? = null

    fun onStart(activity: WeakReference<MainActivity>){
        this.activity = activity

        // Shadows the parameter; if the activity is already gone, no Branch session is started.
        val activity = activity.get()?:return
        Branch.sessionBuilder(activity)
                .withCallback(this)
                .withData(activity.intent.data)
                .init()
    }

    override fun onInitFinished(branchUniversalObject: BranchUniversalObject?, linkProperties: LinkProperties?, error: BranchError?) {
        if (error != null) {
            Timber.tag("#$TAG").i("Error loading link: ${error.message}")
            return
        }
        if(branchUniversalObject != null){
            Timber.tag("#$TAG").i("Deep link clicked: ${branchUniversalObject.canonicalUrl}")
            val customMetadata = branchUniversalObject.contentMetadata.customMetadata
            // The metadata value is a string, so a missing key counts as false.
            val isBranchLink = (customMetadata["+clicked_branch_link"] ?: "").toBoolean()
            Timber.tag("#$TAG").i("Is branch link: $isBranchLink")
            if(isBranchLink){
                val referringLink = customMetadata["~referring_link"]
                referringLink?.let {
                    Analytics.logDeepLink(origin = AnalyticsKey.DeepLinkOrigin.Branchio, url = it)
                }
                //* Navigate to the deepLink
                customMetadata["\$deeplink_path"]?.let {
                    val path = URI(it)

                    // If the activity is gone this check is false, and navigate then gets a null
                    // controller and does nothing.
                    if(!isOnNoAccountFragment()){
                        val navController = getNavController()
                        navigate(navController, path)
                    }
                    else {
                        Timber.tag("#$TAG").i("User is on the no account screen.")
                        //* Keep the link so it can be handled after authentication.
                        this.postAuthenticationLink = path
                    }
                }
            }
        }
    }

    fun handlePostAuthenticationLink(){
        postAuthenticationLink?.let {
            Timber.tag("#$TAG").i("Handling postAuthenticationLink")
            // Cleared before navigating, so a repeated call does nothing until another link is
            // parked.
            postAuthenticationLink = null
            val navController = getNavController()
            navigate(navController, it)
        }
    }

    private fun navigate(navController: NavController?, path: URI){
        when(getLinkType(path)){
            BranchLinkType.SHOP -> {
                navController?.navigate(R.id.action_global_shop)
            }
            else -> {}
        }
    }

    private fun getLinkType(path: URI): BranchLinkType = try {
            val type = BranchLinkType.valueOf(path.host.uppercase())
            Timber.tag("#$TAG").i("Found link for: ${type.name}")
            type
        }
        catch (e: Exception){
            Timber.tag("#$TAG").e(e, "Unable to create enum with ${path.host?.uppercase()}: ${e.localizedMessage}")
            BranchLinkType.UNKNOWN
        }

    private fun getNavController(): NavController? = activity?.get()
            ?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment)
            ?.findNavController()

    /**
     * Checks the fragment currently shown inside the nav host, not the nav host fragment itself.
     */
    private fun isOnNoAccountFragment() = activity?.get()
            ?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager
            ?.primaryNavigationFragment is NoAccountLandingFragment

    companion object {
        const val TAG = "BranchLinkHandler"
    }
}
