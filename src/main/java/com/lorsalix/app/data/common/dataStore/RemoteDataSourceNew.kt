/*
 * Suspend contract for remote reads and creates, with request and response types chosen per call
 * and results wrapped in Data.
 */
package com.lorsalix.app.data.common.dataStore

import com.lorsalix.app.data.common.extentions.Data

import java.io.IOException

interface RemoteDataSourceNew {
    suspend fun <RequestDto : Any?, ResponseDto : Any?> read(dto: RequestDto, params: DataSourceParams): Data<ResponseDto>

    /**
     * Declares IOException for Java callers, while Kotlin callers are not forced to catch it.
     */
    @Throws(IOException::class)
    suspend fun <RequestDto : Any?, ResponseDto : Any?> create(dto: RequestDto, params: DataSourceParams): Data<ResponseDto>
}
