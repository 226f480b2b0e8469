package com.peltador.android.dailyfive.domain

/**
 * A feed entry that links to one piece of content.
 */
abstract class DailyFiveItem {
    abstract val uri: String
    abstract val url: String
    abstract val headline: String
    abstract val summary: String
    abstract val image: Image?
    abstract val isLive: Boolean
}
