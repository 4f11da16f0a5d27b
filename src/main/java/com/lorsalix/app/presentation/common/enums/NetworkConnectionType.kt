package com.lorsalix.app.presentation.common.enums

/**
 * The transport of the active network, as written to the log.
 */
enum class NetworkConnectionType(val value: String) {
    Unknown("unknown"),
    WiFi("WiFi"),
    Cellular("cellular")
}
