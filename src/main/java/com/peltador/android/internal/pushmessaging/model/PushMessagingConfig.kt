package com.peltador.android.internal.pushmessaging.model

/**
 * The app's settings for the push layer: the label of the environment subscriptions are made in,
 * and whether they belong to the sandbox.
 */
data class PushMessagingConfig(
    val environment: String,
    val isSandbox: Boolean = false,
)
