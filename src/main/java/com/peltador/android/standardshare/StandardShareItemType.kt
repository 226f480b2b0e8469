/*
 * Lists the share item kinds that the repository maps one-to-one onto ShareItemType.
 */
package com.peltador.android.standardshare

enum class StandardShareItemType {
    ARTICLE,
    AUDIO,
    ATHLETIC_ARTICLE,
    ATHLETIC_LIVE_BLOG,
    INTERACTIVE,
    PODCAST,
    RECIPE,
    SLIDESHOW,
    VIDEO,
    WIRECUTTER_ARTICLE,
}
