/*
 * Deprecated suspend read contract that takes an optional request DTO and wraps its result in
 * Data.
 */
package com.lorsalix.app.data.common.dataStore

import com.lorsalix.app.data.common.extentions.Data

@Deprecated("Use RemoteDataSourceNew", replaceWith = ReplaceWith("RemoteDataSourceNew"))
interface RemoteDataSource<Dto, T> {
    suspend fun read(dto: Dto?, params: DataSourceParams): Data<T>
}
