/*
 * Local cache for the welcome flow, namespaced by this class's simple name.
 */
package com.lorsalix.app.data.welcomeFlow

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSourceNew

class WelcomeFlowLocalDataSource : CacheLocalDataSourceNew(
    namespace = WelcomeFlowLocalDataSource::class.java.simpleName
)
