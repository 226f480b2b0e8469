/*
 * A follow-screen load still in progress, carrying no data yet.
 */
package com.peltador.android.follow.common

class LoadingResource<out T> : FollowResource<T>(null)
