/*
 * Describes chips as a serializable sealed hierarchy whose two variants share a name, URL, image
 * and type, with the type stored under the chipType key.
 */
package com.peltador.android.recentlyviewed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ChipData {

    abstract val displayName: String
    abstract val imageUrl: String?
    abstract val type: ChipType
    abstract val url: String

    @Serializable
    data class PublishedItemChip(
        override val displayName: String,
        override val url: String,
        @SerialName("chipType")
        override val type: ChipType,
        val uri: String,
        val primaryAssets: List<ChipPrimaryAsset>,
    ) : ChipData() {
        /**
         * Has no backing field, so it is not serialized; it yields the first non-null, non-empty
         * asset image in list order, or null, so assets with images null, empty and x yield x.
         */
        override val imageUrl: String?
            get() = primaryAssets.asSequence().mapNotNull { it.imageUrl }.firstOrNull { it.isNotEmpty() }
    }

    @Serializable
    data class GameChip(
        override val displayName: String,
        override val url: String,
        override val imageUrl: String?,
        @SerialName("chipType")
        override val type: ChipType = ChipType.GAME,
    ) : ChipData()

}
