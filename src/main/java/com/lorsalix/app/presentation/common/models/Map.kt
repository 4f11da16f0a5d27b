package com.lorsalix.app.presentation.common.models

import android.view.View
import com.lorsalix.app.domain.common.enums.Mountain

/**
 * Data class for Map items
 *
 * @param mountain is the mountain that the map represents
 * @param skiLynxUuid the ski lynx UUID identifying the map item
 */
data class Map(
    val mountain: Mountain = Mountain.Unknown,
    @Deprecated("skiLynxUuid should now be accessed by mountain.map.id") val skiLynxUuid: String = "",
    override var visibility: Int = View.VISIBLE
) : PagerItem() {
    /**
     * This id is one constant shared by every Map, separate from the mountain's map id.
     */
    companion object {
        const val id = 14
    }
}
