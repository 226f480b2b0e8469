/*
 * A failed follow-screen load, carrying its throwable and null data.
 */
package com.peltador.android.follow.common

class ErrorResource<out T>(val throwable: Throwable) : FollowResource<T>(null)
