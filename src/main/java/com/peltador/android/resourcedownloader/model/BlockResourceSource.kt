/*
 * A resource source identified by a data id string, with a Moshi-generated JSON adapter.
 */
package com.peltador.android.resourcedownloader.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockResourceSource(val dataId: String) : ResourceSource()
