package com.peltador.android.internal.pushmessaging.model

/**
 * The push set-up a build runs with (which environment its tokens are registered in). A token
 * factory is given its own and the set of those that have a Firebase project of their own, and
 * only compares them.
 */
interface PushMessagingSettings
