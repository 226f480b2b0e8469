/*
 * A resource source naming a global feed, which defaults to LatestFeed, the enum's only value.
 */
package com.peltador.android.resourcedownloader.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalResourceSource(
    val globalSource: Global = Global.LatestFeed
): ResourceSource() {
    enum class Global {
        LatestFeed
    }
}
