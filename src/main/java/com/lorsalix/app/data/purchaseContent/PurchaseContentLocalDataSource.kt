/*
 * Caches the whole purchase-content response through the shared cache base, keyed by this class's
 * simple name.
 */
package com.lorsalix.app.data.purchaseContent

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class PurchaseContentLocalDataSource :
    CacheLocalDataSource<PurchaseContentReadResponseDto>(
        PurchaseContentLocalDataSource::class.java.simpleName,
    )
