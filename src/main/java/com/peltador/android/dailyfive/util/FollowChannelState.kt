/*
 * Immutable pair of following and loading flags, both false by default.
 */
package com.peltador.android.dailyfive.util

data class FollowChannelState(
    val following: Boolean = false,
    val loading: Boolean = false
)
