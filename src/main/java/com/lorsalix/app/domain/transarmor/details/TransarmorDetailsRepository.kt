/*
 * Contract for reading Transarmor details. It is suspending, so it must run in a coroutine, and it
 * accepts a null request.
 */
package com.lorsalix.app.domain.transarmor.details

import com.lorsalix.app.domain.common.Resource

interface TransarmorDetailsRepository {

    suspend fun readTransarmorDetails(requestModel: TransarmorDetailsReadRequestModel?): Resource<TransarmorDetailsReadResponseModel>
}
