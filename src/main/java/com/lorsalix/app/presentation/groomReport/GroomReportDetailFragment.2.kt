package com.lorsalix.app.presentation.groomReport

/**
 * This must stay equal to the key GroomReportListFragment writes into the detail arguments.
 */
private const val MOUNTAIN_NAME_KEY = "mountainName"
private const val MOUNTAIN_AREA_KEY = "mountainArea"
