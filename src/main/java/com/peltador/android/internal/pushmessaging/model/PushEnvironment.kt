package com.peltador.android.internal.pushmessaging.model

/**
 * The push environment a build registers its tokens in, as the developer settings store it by
 * [value] under "nyt_push_messaging_env_choice". [Default] is the one used when none is chosen.
 */
enum class PushEnvironment(val value: String) : PushMessagingSettings {
    Default("default");

    companion object {
        /** The environment stored as [value]; null for an unknown or missing value. */
        fun fromValue(value: String?): PushEnvironment? = entries.firstOrNull { it.value == value }
    }
}
