/*
 * Three referring sources, each paired with a fixed title string.
 */
package com.peltador.android.media.video

enum class VideoReferringSource(val title: String) {
    SECTION_FRONT("section front"),
    HOMEPAGE("Homepage"),
    ARTICLE_FRONT("article front"),
}
