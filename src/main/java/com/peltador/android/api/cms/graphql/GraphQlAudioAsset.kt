package com.peltador.android.api.cms.graphql

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Audio
import com.peltador.android.api.cms.AudioAsset

/**
 * An audio item read from GraphQL: Asset members delegate to assetData; only the audio is held
 * here.
 */
data class GraphQlAudioAsset(
    val assetData: AssetData,
    override val audio: Audio? = null
) : AudioAsset, Asset by assetData
