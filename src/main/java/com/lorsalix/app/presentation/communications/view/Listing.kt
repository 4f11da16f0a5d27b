/*
 * Holds the on/off state of the four communication subscriptions as flags and converts them to and
 * from a set of CommunicationSubscriptions. The secondary constructor reads a set into flags and
 * toSet writes them back, so a set holding only members of ALL survives a round trip unchanged.
 */
package com.lorsalix.app.presentation.communications.view

import com.lorsalix.app.presentation.communications.CommunicationSubscriptions

data class Listing(
    val hasWinterNewsLetter: Boolean = false,
    val hasSummerNewsLetter: Boolean = false,
    val hasDailySnowReport: Boolean = false,
    val hasPowderAlert: Boolean = false,
) {
    companion object {
        /**
         * Every value the flags can map to; building a Listing from a set equal to ALL makes
         * isAllSelected return true.
         */
        val ALL: Set<CommunicationSubscriptions> = setOf(
            CommunicationSubscriptions.WinterNewsletter,
            CommunicationSubscriptions.SummerNewsletter,
            CommunicationSubscriptions.DailySnowReport,
            CommunicationSubscriptions.PowderAlert
        )
    }

    /**
     * Values outside the four are ignored, and an empty set, the default, gives all flags false.
     */
    constructor(subscriptions: Set<CommunicationSubscriptions> = emptySet()) : this(
        subscriptions.contains(CommunicationSubscriptions.WinterNewsletter),
        subscriptions.contains(CommunicationSubscriptions.SummerNewsletter),
        subscriptions.contains(CommunicationSubscriptions.DailySnowReport),
        subscriptions.contains(CommunicationSubscriptions.PowderAlert)
    )

    fun isAllSelected(): Boolean =
        hasWinterNewsLetter &&
                hasSummerNewsLetter &&
                hasDailySnowReport &&
                hasPowderAlert

    fun toSet(): Set<CommunicationSubscriptions> =
        mutableSetOf<CommunicationSubscriptions>().apply {
            if (hasWinterNewsLetter) add(CommunicationSubscriptions.WinterNewsletter)
            if (hasSummerNewsLetter) add(CommunicationSubscriptions.SummerNewsletter)
            if (hasDailySnowReport) add(CommunicationSubscriptions.DailySnowReport)
            if (hasPowderAlert) add(CommunicationSubscriptions.PowderAlert)
        }
}
