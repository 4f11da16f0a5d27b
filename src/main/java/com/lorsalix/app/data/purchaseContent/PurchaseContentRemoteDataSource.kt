/*
 * Fetches purchase content from the API and wraps the HTTP response in Data, keeping the body only
 * when the call succeeded and returned at least one content item.
 */
package com.lorsalix.app.data.purchaseContent

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class PurchaseContentRemoteDataSource(
    private val purchaseContentApi: PurchaseContentApi,
) : RemoteDataSource<Void, PurchaseContentReadResponseDto> {
    override suspend fun read(dto: Void?, params: DataSourceParams): Data<PurchaseContentReadResponseDto> {
        val response = purchaseContentApi.readPurchaseContent(params.refresh)

        return Data(
            "",
            value = response
                .takeIf {
                    // A successful response whose content is null or empty gives a null value and
                    // a null error, so callers get neither data nor a failure.
                    it.isSuccessful && (it.body()?.content?.size ?: 0) > 0
                }
                ?.body(),
            error = if (response.isSuccessful) null else Throwable(response.errorBody()?.string() ?: "An unknown network error occured"),
        )
    }
}
