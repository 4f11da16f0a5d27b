/*
 * Gathers the fixed strings that analytics reporting uses: event names, parameter names, page
 * names and a few allowed parameter values. Each enum constant or Page subclass carries its
 * reported string in `value`, which can differ from its Kotlin name, so the string to send is
 * `value`, not `name` or `toString()`. Page is a sealed class rather than an enum so that a few
 * pages can hold a mountain name and build their string from it when constructed.
 */
package com.lorsalix.app.domain.common.analytics

/**
 * Defines the keys used when sending analytics events
 *
 * The AnalyticsKey wraps the different types of keys available to send analytics data
 */
object AnalyticsKey {
    /**
     * The analytics events that can be sent
     */
    enum class Event(val value: String) {
        /**
         * The `value` strings here can contain spaces, unlike the constant names; for example,
         * SurveyNotification reports as "Survey Notification".
         */
        PageView("PageView"),
        AppError("AppError"),
        SurveyNotification("Survey Notification"),
        MountainTrackingNotification("Mountain Tracking Notification"),
        SuccessfulNetworkRequest("Successful Network Request"),
        FailedNetworkRequest("Failed Network Request"),
        DeepLinkActivated("Deep Link Activated")
    }

    /**
     * The analytics parameters that can be sent
     */
    enum class Param(val value: String) {
        SurveyResponse("Response"),
        MountainTrackingTrail("Trail"),
        Page("Page"),
        /**
         * This has the same string as Event.AppError, but the two are separate enum types, so
         * Kotlin code can still tell them apart.
         */
        AppError("AppError"),
        RequestUrl("Request URL"),
        RequestDuration("Request Duration"),
        RequestFailureReason("Request Failure Reason"),
        DeepLinkOrigin("Deep Link Origin"),
        DeepLinkUrl("Deep Link URL")
    }

    /**
     * The page names reported with page view events
     */
    sealed class Page(val value: String) {
        /**
         * Each object here is a singleton with a fixed `value`, and because Page is sealed, a
         * `when` over its subclasses can be exhaustive.
         */
        object Splash : Page("Splash")
        object Onboarding : Page("Onboarding")
        object ConnectOrCreateAccount : Page("ConnectOrCreateAccount")
        object ConnectAccount : Page("ConnectAccount")
        object CreateOnlineAccount : Page("CreateOnlineAccount")
        object Login : Page("Login")
        object Dashboard : Page("Dashboard")
        object Modal : Page("Modal")
        object ForgotPassword : Page("ForgotPassword")
        object ResetPassword : Page("ResetPassword")

        object About : Page("About")
        object LiftLessonsAndRentals : Page("LiftLessonsAndRentals")
        object Emergency : Page("Emergency")
        object ContactUs : Page("ContactUs")
        object Favorites : Page("Favorites")

        object Account : Page("Account")
        object Loyalty : Page("Loyalty")
        object Rewards : Page("Rewards")
        object Reward : Page("Reward")
        object Orders : Page("Orders")
        object OrderDetails : Page("OrderDetails")
        object ChildLessonQr : Page("ChildLessonQR")
        object AspenCard : Page("AspenCard")
        object SelectGuestReprint : Page("SelectGuestReprint")
        /**
         * The reported string differs from the Kotlin name: SelectGuestReload reports as
         * "LiftSelectGuest", and CheckoutReload just below reports as "LiftCheckout".
         */
        object SelectGuestReload : Page("LiftSelectGuest")
        object CheckoutReprint : Page("ReprintCheckout")
        object CheckoutReload : Page("LiftCheckout")
        object CardCheckout : Page("CardCheckout")
        object Payment : Page("Payment")
        object AddCard : Page("AddCard")
        object EditCard : Page("EditCard")
        object ThankYou : Page("ThankYou")
        object ViewQrCode : Page("ViewQRCode")
        object QrCodes : Page("QrCodes")
        object VoucherGroups : Page("VoucherGroups")
        object VoucherGroupDetails : Page("VoucherGroupDetails")
        object VoucherDetails : Page("VoucherDetails")
        object Waiver : Page("Waiver")
        object ChildReg : Page("ChildReg")
        object RentalProfile : Page("RentalProfile")
        object Settings : Page("Settings")
        object Profile : Page("Profile")
        object ProfileEditPassword : Page("ProfileEditPassword")
        object ProfileEditUsername : Page("ProfileEditUsername")
        object Communications : Page("Communications")
        object Preferences : Page("Preferences")
        object Developer : Page("Developer")
        object DebugLog : Page("DebugLog")
        object Errors : Page("Errors")
        object Transactions : Page("Transactions")
        object Geofence : Page("Geofence")
        object QrCodeTests : Page("QRCodeTests")
        object AppCrash : Page("AppCrash")

        object Mountains : Page("Mountains")
        object MountainConditions : Page("MountainConditions")

        object EventsAndActivities : Page("EventsAndActivities")
        object MyStatsAndTracking : Page("MyStatsAndTracking")
            /**
             * The deeper indentation from here down is only layout; these are still direct
             * subclasses of Page, referenced as AnalyticsKey.Page.StatsMountainSelection and so
             * on, not types nested inside MyStatsAndTracking.
             */
            object StatsMountainSelection : Page("StatsMountainSelection")
                object TabMountainSelection : Page("TabMountainSelection")
                object Maps : Page("Maps")
                    object Snow : Page("Snow")
                    object Groom : Page("Groom")
                    object Weather : Page("Weather")
                /**
                 * Reports the abbreviated "MtnCams", not "MountainCams".
                 */
                object MountainCams : Page("MtnCams")
                    object MountainCam : Page("MountainCam")
                object AspenDetailsView : Page("AspenDetailsView")
                    object WebView : Page("WebView")
                object Parking : Page("Parking")
                    object ParkingDetail : Page("ParkingDetail")
                object BaseLiftWait : Page("BaseLiftWait")
                /**
                 * The value joins the mountain name and the suffix with no separator, so
                 * GroomReport("Aspen") reports "AspenGroomReport". As a data class, two instances
                 * with the same mountainName are equal, unlike the singleton objects.
                 */
                data class GroomReport(val mountainName : String) : Page("${mountainName}GroomReport")
                /**
                 * Built the same way as GroomReport, so LiftStatus("Snowmass") reports
                 * "SnowmassLiftStatus".
                 */
                data class LiftStatus(val mountainName : String) : Page("${mountainName}LiftStatus")
                object Shop : Page("Shop")
            object Events : Page("Events")
            object Activities : Page("Activities")
            object SnowmassMap : Page("SnowmassMap")
            object AspenMap : Page("AspenMap")
            object HighlandsMap : Page("HighlandsMap")
            object ButtermilkMap : Page("ButtermilkMap")
            object Stats : Page("Stats")
            object Tracking : Page("Tracking")
            object MountainDetail : Page("MountainDetail")
            object TrackingStart : Page("TrackingStart")
            /**
             * Unlike the other page values, this one contains spaces and an ampersand.
             */
            object TempAndUnit : Page("Temp & Units")

        object NoAccountLanding : Page("NoAccountLanding")

    }

    /**
     * The values that can be sent with analytics parameters
     */

    enum class DeepLinkOrigin(val value: String) {
        /**
         * Branchio is the only origin defined, so it is the only value this enum can supply.
         */
        Branchio("Branchio")
    }

    /**
     * Holds three possible survey answers, each reported through its `value` string, which here
     * matches the constant name.
     */
    enum class SurveyNotificationResponse(val value: String) {
        Accepted("Accepted"),
        RemindLater("RemindLater"),
        Declined("Declined")
    }
}
