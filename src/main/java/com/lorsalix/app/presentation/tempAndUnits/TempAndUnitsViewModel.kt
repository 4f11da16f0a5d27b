/*
 * Holds no state or logic; Koin builds it with no arguments as a plain ViewModel.
 */
package com.lorsalix.app.presentation.tempAndUnits

import androidx.lifecycle.ViewModel

class TempAndUnitsViewModel: ViewModel() {
}
