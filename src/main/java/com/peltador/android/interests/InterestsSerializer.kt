package com.peltador.android.interests

import com.peltador.android.interests.db.Interest
import com.peltador.android.interests.db.InterestData
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Turns the interests cache's values into JSON text and back: the cached interests, the followed
 * interest ids and the interests order. Unknown keys are ignored on read, so text written by an
 * older cache still decodes.
 */
class InterestsSerializer {
    private val json = Json { ignoreUnknownKeys = true }

    fun encodeInterests(interests: List<InterestData>): String =
        json.encodeToString(ListSerializer(StoredInterest.serializer()), interests.map(StoredInterest::from))

    fun decodeInterests(text: String): List<InterestData> =
        json.decodeFromString(ListSerializer(StoredInterest.serializer()), text).map(StoredInterest::toInterestData)

    fun encodeIds(ids: List<Int>): String = json.encodeToString(ListSerializer(Int.serializer()), ids)

    fun decodeIds(text: String): List<Int> = json.decodeFromString(ListSerializer(Int.serializer()), text)

    fun encodeOrder(order: InterestsOrder): String = json.encodeToString(InterestsOrder.serializer(), order)

    fun decodeOrder(text: String): InterestsOrder = json.decodeFromString(InterestsOrder.serializer(), text)

    /** The stored form of one [InterestData]; its [Interest] goes through Interest's own serializer. */
    @Serializable
    private data class StoredInterest(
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
        val autoAddedTimeStamp: Long? = null,
        val url: String? = null,
    ) {
        fun toInterestData() = InterestData(
            id, interestType, interestSubType, name, updatedAt, description, promoImageURL, data,
            isOpinion, isEditorsPick, autoAddedTimeStamp, url
        )

        companion object {
            fun from(d: InterestData) = StoredInterest(
                d.id, d.interestType, d.interestSubType, d.name, d.updatedAt, d.description, d.promoImageURL,
                d.data, d.isOpinion, d.isEditorsPick, d.autoAddedTimeStamp, d.url
            )
        }
    }
}
