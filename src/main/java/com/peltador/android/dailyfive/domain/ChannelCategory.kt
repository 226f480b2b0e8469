/*
 * Groups a list of channels under one category name, with a Moshi-generated JSON adapter.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelCategory(
    val name: String,
    val channels: List<Channel>
)
