package com.peltador.android.internal.pushmessaging.model

/**
 * The reader's push subscription: the device's FCM token, the channel tags it receives, the
 * signed-in reader (null when signed out), the app version that made it, whether it belongs to the
 * sandbox, and the label of the environment it was made in.
 */
data class Subscription(
    val token: String,
    val tags: Set<String>,
    val regiId: String?,
    val appVersion: String,
    val isSandbox: Boolean,
    val environment: String? = null,
)
