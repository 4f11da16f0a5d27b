/*
 * Names the groups that prefetch work is divided into.
 */
package com.lorsalix.app.domain.prefetch

enum class PrefetchableGroup {
    WelcomeFlow,
    DashboardTab,
    DashboardImages,
    NonDashboardTabs,
    EventAndActivityImages,
    CustomerPhaseOne,
    CustomerPhaseTwo,
    CustomerPhaseThree,
    CustomerPhaseFour,
    Transactions
}
