/*
 * Classifies a network as Wi-Fi, cellular or unknown from its transport capabilities, returning
 * Unknown whenever capabilities or the network are missing.
 */
package com.lorsalix.app.presentation.common.extensions

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.lorsalix.app.presentation.common.enums.NetworkConnectionType

fun ConnectivityManager.getNetworkType(network: Network?): NetworkConnectionType {
    val networkCapabilities = getNetworkCapabilities(network)
    return when {
        networkCapabilities == null  -> NetworkConnectionType.Unknown
        network == null -> NetworkConnectionType.Unknown
        // Wi-Fi is tested first, so a network reporting both transports counts as WiFi.
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)     -> NetworkConnectionType.WiFi
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkConnectionType.Cellular
        else -> NetworkConnectionType.Unknown
    }
}
