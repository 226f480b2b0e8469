/*
 * Records whether the item at a uri is followed; Moshi generates its JSON adapter.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowStatus(
    val uri: String,
    val following: Boolean
)
