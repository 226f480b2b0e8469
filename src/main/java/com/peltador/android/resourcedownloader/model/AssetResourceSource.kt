/*
 * A resource source that points to an asset by a URI string, with a Moshi-generated JSON adapter.
 */
package com.peltador.android.resourcedownloader.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetResourceSource(val assetUri: String) : ResourceSource()
