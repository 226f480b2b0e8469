/*
 * Turns JSON response strings from the comments service into model objects using one shared
 * kotlinx.serialization Json instance. Each method decodes into an envelope type, most of them the
 * generic CommentResponse built around a payload serializer, and returns what it finds under
 * results. Two methods reshape the result: metadata is keyed by article URL, and a written comment
 * gets the envelope's status copied in. Malformed input makes decodeFromString throw instead of
 * returning null.
 */
package com.peltador.android.comments.parsing

import com.peltador.android.comments.FlagCommentResponse
import com.peltador.android.comments.RecommendCommentResponse
import com.peltador.android.comments.WriteCommentResponse
import com.peltador.android.comments.model.CommentMetadataEnvelopeVO
import com.peltador.android.comments.model.CommentMetadataVO
import com.peltador.android.comments.model.CommentResponse
import com.peltador.android.comments.model.CommentSummary
import com.peltador.android.comments.model.CommentVO
import com.peltador.android.comments.model.CommentsEnvelopeVO

import kotlinx.serialization.json.Json

class CommentKotlinxParser : CommentParser {

    /**
     * ignoreUnknownKeys lets responses carry fields the models do not declare without failing to
     * decode.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    override fun flagComment(jsonContent: String): FlagCommentResponse? =
        with(json) {
            decodeFromString(
                CommentResponse.serializer(FlagCommentResponse.serializer()),
                jsonContent
            )
        }.results

    override fun getCommentMetadata(jsonContent: String): Map<String, CommentMetadataVO> {
        val response = with(json) {
            decodeFromString(
                CommentMetadataEnvelopeVO.serializer(),
                jsonContent
            )
        }
        // Assets whose articleUrl() is null are dropped. If two assets share a URL, toMap keeps
        // the later one.
        return response.results.assets.mapNotNull { asset ->
            asset.articleUrl()?.to(asset)
        }.toMap()
    }

    override fun getCommentSummary(jsonContent: String): CommentSummary? {
        return with(json) {
            decodeFromString(
                CommentResponse.serializer(CommentSummary.serializer()),
                jsonContent
            )
        }.results
    }

    override fun getComments(jsonContent: String): List<CommentVO>? {
        return with(json) {
            decodeFromString(
                CommentsEnvelopeVO.serializer(),
                jsonContent
            )
        }.results.comments
    }

    override fun recommendComment(jsonContent: String): RecommendCommentResponse? {
        return with(json) {
            decodeFromString(
                CommentResponse.serializer(RecommendCommentResponse.serializer()),
                jsonContent
            )
        }.results
    }

    override fun writeComment(jsonContent: String): WriteCommentResponse? {
        val response = with(json) {
            decodeFromString(
                CommentResponse.serializer(WriteCommentResponse.serializer()),
                jsonContent
            )
        }
        // The status is on the envelope, not on the payload, so it is copied onto a copy of the
        // payload before returning.
        return response.results.copy(status = response.status)
    }

}
