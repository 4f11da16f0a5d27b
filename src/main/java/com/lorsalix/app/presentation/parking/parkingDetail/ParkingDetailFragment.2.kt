package com.lorsalix.app.presentation.parking.parkingDetail

/**
 * Private to this file, so every lot-name lookup here shares one spelling.
 */
private const val LOT_NAME_KEY = "lotName"
