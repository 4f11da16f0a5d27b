/*
 * Contract the details use case calls; implementations decide how a null request or a null refresh
 * flag is served.
 */
package com.lorsalix.app.domain.aspenCard.details

import com.lorsalix.app.domain.common.Resource

interface AspenCardDetailsRepository {
    suspend fun readAspenCardDetails(model: AspenCardDetailsReadRequestModel?): Resource<AspenCardDetailsReadResponseModel>
}
