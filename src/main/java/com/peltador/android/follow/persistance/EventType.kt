/*
 * Lists event kinds, each giving through RawValueProvider the snake_case string stored for it; for
 * example, FEED gives "followed_feed".
 */
package com.peltador.android.follow.persistance

import com.peltador.android.utils.RawValueProvider

enum class EventType(private val rawValue: String) : RawValueProvider {
    CHANNEL_LIST("channel_list"),
    FEED("followed_feed"),
    LATEST_NEWS("latest_news"),
    LAST_USER_VISIT("last_user_visit"),
    TOPIC_DETAIL("topic_detail");

    override fun rawValue() = rawValue
}
