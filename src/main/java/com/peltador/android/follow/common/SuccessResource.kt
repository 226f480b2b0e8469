/*
 * A completed load whose data is passed up to FollowResource.
 */
package com.peltador.android.follow.common

class SuccessResource<out T>(data: T) : FollowResource<T>(data)
