/*
 * Defines the tab entries as sealed objects, each holding a title and a position that the fragment
 * uses to label and order its pages.
 */
package com.lorsalix.app.presentation.events

import com.lorsalix.app.domain.strings.StringRepository
import org.koin.java.KoinJavaComponent

sealed class EventsActivitiesPagerItems {

    abstract val title: String
    abstract val position: Int

    /**
     * Resolved from Koin when each object first initializes, so Koin must be started before the
     * objects are first used. Titles are read once then.
     */
    val stringRepository: StringRepository = KoinJavaComponent.getKoin().get()

    object Events: EventsActivitiesPagerItems() {
        override val title: String = stringRepository.eventsTitle
        override val position: Int = 0
    }

    object Activities: EventsActivitiesPagerItems() {
        override val title: String = stringRepository.activitiesTitle
        override val position: Int = 1
    }

}
