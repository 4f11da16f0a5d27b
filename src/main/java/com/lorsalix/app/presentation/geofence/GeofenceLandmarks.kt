/*
 * Defines the fixed table of geofence landmarks and a separate one-entry debug table under
 * Mountain.Unknown, both made of GeofenceLandmarkModel values. GeofenceConstants.LANDMARKS builds
 * a new array on every read, placing this table first and the debug entry after it only when its
 * dev-debug condition holds.
 */
package com.lorsalix.app.presentation.geofence

import com.lorsalix.app.domain.common.enums.Mountain
import com.google.android.gms.maps.model.LatLng

/**
 * The table has eleven entries, grouped under mountain comments. Every id is distinct, each LatLng
 * takes latitude then longitude in degrees, and each radius is 100, 200 or 250. LANDMARKS keeps
 * this order.
 */
val geofenceLandmarks = arrayOf(
    // Snowmass
    GeofenceLandmarkModel("Snowmass_Two_Creeks", Mountain.Snowmass, LatLng(39.212674, -106.920699), 100.0f),
    GeofenceLandmarkModel("Snowmass_Top_Of_Elk_Camp_Gondola", Mountain.Snowmass, LatLng(39.199634,-106.941784), 250.0f),
    GeofenceLandmarkModel("Snowmass_Village_Express", Mountain.Snowmass, LatLng(39.195275,-106.963921), 250.0f),
    GeofenceLandmarkModel("Snowmass_Campground", Mountain.Snowmass, LatLng(39.207047,-106.980995), 100.0f),
    // Aspen Mountain
    GeofenceLandmarkModel("Aspen_Mountain_Top_Of_Bell_Mountain", Mountain.AspenMountain, LatLng(39.163448,-106.819115), 250.0f),
    GeofenceLandmarkModel("Aspen_Mountain_Top_Of_1A_lift", Mountain.AspenMountain, LatLng(39.176809,-106.824720), 250.0f),
    // Aspen Highlands
    GeofenceLandmarkModel("Highlands_Mid_Point_Of_Exhibition", Mountain.AspenHighlands, LatLng(39.174664,-106.858676), 250.0f),
    GeofenceLandmarkModel("Highlands_Bowl_Cat_Pickup", Mountain.AspenHighlands, LatLng(39.140531,-106.872299), 250.0f),
    // Buttermilk
    GeofenceLandmarkModel("Buttermilk_West_Buttermilk_Base", Mountain.Buttermilk, LatLng(39.194816,-106.881567), 200.0f),
    GeofenceLandmarkModel("Buttermilk_Summit_Express_Midpoint", Mountain.Buttermilk, LatLng(39.195354,-106.867180), 250.0f),
    GeofenceLandmarkModel("Buttermilk_Tiehack_Base_Area", Mountain.Buttermilk, LatLng(39.186911,-106.864583), 250.0f),
)

// Debug landmark; blank settings fall back to defaults
val devGeofenceLandmarks = arrayOf(
    GeofenceLandmarkModel(
        if ("".isBlank()) "Debug_Geofence" else "",
        Mountain.Unknown,
        LatLng(
            (if ("".isBlank()) "0" else "").toDouble(),
            (if ("".isBlank()) "0" else "").toDouble(),
        ),
        (if ("".isBlank()) "100" else "").toFloat()
    )
)
