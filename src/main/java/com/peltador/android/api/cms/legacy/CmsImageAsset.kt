/*
 * Defines a CMS asset whose optional Image defaults to null.
 */
package com.peltador.android.api.cms.legacy

import com.peltador.android.api.cms.Image
import com.peltador.android.api.cms.ImageAsset
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter; a missing image field keeps the null default.
 */
@JsonClass(generateAdapter = true)
data class CmsImageAsset(
    override val image: Image? = null
) : CmsAsset(), ImageAsset
