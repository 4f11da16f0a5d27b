/*
 * Marker interface for order detail item view models; declares no members.
 */
package com.lorsalix.app.presentation.customer.orders.detail.items

interface CustomerOrderDetailItemViewModel
