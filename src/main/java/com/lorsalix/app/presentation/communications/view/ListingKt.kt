/*
 * Adds a toListing extension that passes the set to Listing's set constructor.
 */
@file:JvmName("ListingKt")

package com.lorsalix.app.presentation.communications.view

import com.lorsalix.app.presentation.communications.CommunicationSubscriptions

fun Set<CommunicationSubscriptions>.toListing(): Listing = Listing(this)
