/*
 * Keeps a Boolean flow and one flag of a Listing flow in step. SubscriptionFlow reads or replaces
 * the flag named by its property through reflection, and bindSubscription launches two coroutines
 * in the scope: one copies flag changes into the listing, the other copies listing changes back
 * into the flag.
 */
package com.lorsalix.app.presentation.communications.view

import kotlin.reflect.KProperty1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// This class implements the boilerplate of a StateFlow while replacing a single field of [Listing]
// when changing the values, while leaving the irrelevant ones alone
class SubscriptionFlow(private val listingFlag: KProperty1<Listing, Boolean>) :
    MutableStateFlow<Boolean> by MutableStateFlow(false) {

    internal fun copyListingWithFlag(listing: Listing, isSubscribed: Boolean): Listing {
        val constructor = listing::copy
        // Only the matching parameter is passed, so copy keeps every other flag from the given
        // listing; if no parameter matches, first throws.
        val parameter = constructor.parameters.first { it.name == listingFlag.name }
        return constructor.callBy(mapOf(parameter to isSubscribed))
    }

    internal fun getListingFlag(listing: Listing): Boolean = listingFlag.getter.call(listing)
}

fun MutableStateFlow<Listing>.bindSubscription(scope: CoroutineScope, flow: SubscriptionFlow) : MutableStateFlow<Listing> =
        apply {

            scope.launch {
                flow
                        .map {
                            flow.copyListingWithFlag(this@bindSubscription.value, it)
                        }
                        .collect { emit(it) }
            }

            scope.launch {
                this@bindSubscription
                        .map {
                            flow.getListingFlag(it)
                        }
                        .collect(flow)
            }
        }
