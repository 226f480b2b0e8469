/*
 * Models an embedded interactive card as a CardMedia. It holds a uri, overrides hybridBody,
 * hybridResources and hybridImages from HasHybridProperties, and carries an optional fallback
 * CardImage and an isBurst flag.
 */
package com.peltador.android.home.domain.data

import com.peltador.android.api.cms.HasHybridProperties
import com.peltador.android.api.cms.HybridImage
import com.peltador.android.api.cms.HybridResource
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardEmbeddedInteractive(
    val uri: String,
    override val hybridBody: String,
    override val hybridResources: List<HybridResource>,
    override val hybridImages: List<HybridImage>,
    val fallbackImage: CardImage?,
    val isBurst: Boolean
) : CardMedia(), HasHybridProperties
