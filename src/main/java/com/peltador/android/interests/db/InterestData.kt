package com.peltador.android.interests.db

/**
 * Unlike InterestAsset, autoAddedTimeStamp may be null here; firstNonZero accepts nulls.
 */
data class InterestData(
    val id: Int,
    val interestType: String,
    val interestSubType: String,
    val name: String,
    val updatedAt: Long,
    val description: String,
    val promoImageURL: String,
    val data: Interest,
    val isOpinion: Boolean,
    val isEditorsPick: Boolean,
    val autoAddedTimeStamp: Long?,
    /** The interest's web address; a show is matched to its interest by its episodes' columnUrl. */
    val url: String? = null
) {
    companion object
}
