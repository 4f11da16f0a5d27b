package com.lorsalix.app.presentation.communications.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Two-way binding: flow updates rewrite this listing's flag, and listing changes send the flag
 * back to flow, until scope is cancelled.
 */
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
