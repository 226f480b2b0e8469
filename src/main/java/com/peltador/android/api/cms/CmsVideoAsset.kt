/*
 * Gson-mapped CMS video asset with channel and show titles from the "channel" and "show" keys,
 * plus an optional video.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.peltador.android.api.cms.legacy.CmsAsset

data class CmsVideoAsset(
    @SerializedName("channel")
    val channelTitle: String? = null,
    @SerializedName("show")
    val showTitle: String? = null,
    override val video: Video? = null
) : CmsAsset(), VideoAsset {

    override val kicker: String
        get() {
            return when {
                // Both titles non-empty gives "News - Evening"; otherwise only the channel title
                // is used, so a show without a channel yields "".
                !channelTitle.isNullOrEmpty() && !showTitle.isNullOrEmpty() -> String.format("%s - %s", channelTitle, showTitle)
                else -> channelTitle ?: ""
            }
        }
}
