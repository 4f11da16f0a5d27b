/*
 * Request URL, duration and failure reason; a blank reason counts as success.
 */
package com.lorsalix.app.domain.common.analytics

data class AnalyticsNetworkRequestTelemetry(
    val apiUrl: String,
    val duration: Int,
    val failureReason: String = ""
)
