package com.peltador.android.growthui.postauth.models.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * The post-auth screen's remote configuration: the configuration shown by default, and the
 * configurations that replace it for one offer sku (keyed by that sku). Either may be absent.
 */
@JsonClass(generateAdapter = true)
data class PostAuthConfigsData(
    val defaultData: PostAuthData? = null,
    val skuOverrides: Map<String, PostAuthData>? = null,
)
