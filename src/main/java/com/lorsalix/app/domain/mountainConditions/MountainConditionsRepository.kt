/*
 * Defines the data source that mountain conditions are read from: it takes a cache policy and
 * returns the result wrapped in a Resource.
 */
package com.lorsalix.app.domain.mountainConditions

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface MountainConditionsRepository {
	suspend fun readMountainConditions(cachePolicy: CachePolicy): Resource<MountainConditionsReadResponseModel>
}
