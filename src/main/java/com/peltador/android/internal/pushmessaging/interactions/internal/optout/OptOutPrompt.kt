package com.peltador.android.internal.pushmessaging.interactions.internal.optout

import unnamed.PushOptOutElement

/**
 * The prompt a notification opt-out came from: what triggered it, the label of the module that
 * showed it, the element the reader acted on (when both its name and label are known), and
 * whether it was shown during onboarding.
 */
data class OptOutPrompt(
    val trigger: String,
    val moduleLabel: String,
    val element: PushOptOutElement?,
    val isOnboarding: Boolean,
)
