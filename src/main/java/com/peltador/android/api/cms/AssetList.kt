/*
 * Gson model of an asset batch with an optional next-batch token.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName

class AssetList(
    @field:SerializedName("next_batch") var nextBatch: String? = null,
    @field:SerializedName("assets") val assets: List<Asset> = mutableListOf(),
    @field:SerializedName("unavailable") val unavailable: MutableList<String> = mutableListOf()
) {
    /**
     * Counts returned and unavailable entries together.
     */
    val size
        get() = assets.size + unavailable.size
}
