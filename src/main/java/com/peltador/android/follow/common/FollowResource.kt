package com.peltador.android.follow.common

/**
 * State of a follow-screen load: loading, loaded with data, or failed.
 */
sealed class FollowResource<out T>(val data: T?)
