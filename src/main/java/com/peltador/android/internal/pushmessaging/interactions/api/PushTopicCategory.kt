package com.peltador.android.internal.pushmessaging.interactions.api

/**
 * The kind of messaging a topic channel carries.
 */
enum class PushTopicCategory {
    /** Promotional topics. */
    PROMOTION,

    /** Editorial topics. */
    EDITORIAL,

    /** Game topics. */
    GAME,

    /** Match topics. */
    MATCH,

    /** Product topics. */
    PRODUCT,

    /** Social topics. */
    SOCIAL,

    /** System topics. */
    SYSTEM,

    /** Marketing topics. */
    MARKETING,

    /** Topics outside any of the other categories. */
    OTHER,
}
