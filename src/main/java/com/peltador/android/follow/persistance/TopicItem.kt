package com.peltador.android.follow.persistance

import java.time.Instant

/**
 * One item of a followed topic's detail list.
 */
interface TopicItem {
    val uri: String
    val lastModified: Instant?

    fun isShareable(): Boolean
}
