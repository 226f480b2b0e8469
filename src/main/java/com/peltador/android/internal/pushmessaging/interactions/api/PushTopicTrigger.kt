package com.peltador.android.internal.pushmessaging.interactions.api

/**
 * The interaction that caused a topic preference change.
 */
enum class PushTopicTrigger {
    /** Channel toggled directly by the user. */
    USER_INITIATED,

    /** Channel toggled in response to a prompt. */
    USER_RESPONSE,

    /** Channel toggled during onboarding. */
    ONBOARDING,
}
