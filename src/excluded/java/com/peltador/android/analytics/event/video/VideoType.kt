/*
 * Video kinds with short titles, "360" for VIDEO_360 and "content" for CONTENT.
 */
package com.peltador.android.analytics.event.video

public enum class VideoType(public val title: String) {
    VIDEO_360(title = "360"),
    CONTENT(title = "content");
}
