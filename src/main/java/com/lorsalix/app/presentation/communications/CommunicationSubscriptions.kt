/*
 * Closed set of four subscription cases, each with a fixed integer id, plus a companion lookup
 * that maps an id back to its case.
 */
package com.lorsalix.app.presentation.communications

sealed class CommunicationSubscriptions {
    /**
     * Each case supplies a constant getter, and getSubscription depends on these four values being
     * distinct.
     */
    abstract val id: Int

    object WinterNewsletter: CommunicationSubscriptions() {
        override val id: Int
            get() = 6837906
    }
    object SummerNewsletter: CommunicationSubscriptions() {
        override val id: Int
            get() = 2573548
    }
    object DailySnowReport: CommunicationSubscriptions() {
        override val id: Int
            get() = 2573416
    }
    object PowderAlert: CommunicationSubscriptions() {
        override val id: Int
            get() = 2573419
    }

    companion object {
        /**
         * Compares id against each case's id in declaration order. An unmatched id, such as 0,
         * yields null rather than throwing, so callers must handle null.
         */
        fun getSubscription(id: Int): CommunicationSubscriptions? {
            return when (id) {
                WinterNewsletter.id -> WinterNewsletter
                SummerNewsletter.id -> SummerNewsletter
                DailySnowReport.id -> DailySnowReport
                PowderAlert.id -> PowderAlert
                else -> null
            }
        }
    }
}
