/*
 * Loads pages of article comments for a key-based store and passes user actions (flag, recommend,
 * write) to a comment fetcher, adding a cookie header to authenticated calls. A store key is a
 * JSON object of three string fields. encodeParams builds it, and fetchPage parses it before
 * running the suspend page loader inside an Rx Single. Each page combines one list request, chosen
 * by list type, with a separate summary request that supplies its counts.
 */
package com.peltador.android.store.comments

import android.app.Application
import com.peltador.android.comments.CommentFetcher
import com.peltador.android.comments.model.CommentSummary
import com.peltador.android.comments.model.CommentsPage
import com.peltador.android.comments.model.WriteCommentRequest
import com.peltador.android.comments.util.CommentsSortOrder
import com.peltador.android.comments.util.FlagType
import com.peltador.android.comments.util.RecommendType
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.io.Id
import com.peltador.android.utils.DeviceUtils
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import com.peltador.android.external.store3.base.Fetcher
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.SubauthClient
import kotlinx.serialization.json.Json

private val StringSerializer = String.serializer()

class CommentManager(
    private val commentFetcher: CommentFetcher,
    private val context: Application,
    private val eCommClient: ECommClient,
    private val subauthClient: SubauthClient
) : Fetcher<CommentsPage, Id<CommentsPage>> {

    private suspend fun getCommentPage(
        articleUrl: String,
        offset: Int,
        listType: String?
    ): CommentsPage {
        // The list type string picks the endpoint. Null or any unmatched string, including a typo,
        // falls through to all comments, newest first.
        val list = when (listType) {
            "NYT REPLIES" -> commentFetcher.getReporterReplies(
                buildCookieHeader(),
                articleUrl,
                offset
            )
            "READER PICKS" -> commentFetcher.getReaderRecommendedComments(
                buildCookieHeader(),
                articleUrl,
                offset
            )
            "NYT PICKS" -> commentFetcher.getNytPicks(
                buildCookieHeader(),
                articleUrl,
                offset
            )
            else -> commentFetcher.getComments(
                buildCookieHeader(),
                articleUrl,
                offset,
                CommentsSortOrder.NewestFirst.value
            )
        }
        val page = CommentsPage(list, offset)
        // The summary is requested after the list finishes, so each page costs two sequential
        // network calls.
        val summary = commentFetcher.getCommentSummary(articleUrl)
        // getListCount matches the same strings as the list request, so the count fits the list
        // shown. For example, "NYT PICKS" takes totalEditorsSelectionFound.
        page.totalCount = getListCount(summary, listType)
        page.totalParentCount = summary.totalParentCommentsFound ?: 0
        return page
    }

    // A null summary, or a null count for the chosen list, yields 0.
    private fun getListCount(summary: CommentSummary?, listType: String?): Int = summary?.run {
        when (listType) {
            "READER PICKS" -> totalRecommendationsFound
            "NYT PICKS" -> totalEditorsSelectionFound
            "NYT REPLIES" -> totalReporterReplyCommentsFound
            else -> totalCommentsFound
        }
    } ?: 0

    override fun fetch(key: Id<CommentsPage>): Single<CommentsPage> = fetchPage(key)

    fun decodeParams(json: String): Map<String, String> {
        Json.serializersModule
        return Json.decodeFromString(
            MapSerializer(
                StringSerializer,
                StringSerializer
            ), json
        )
    }

    // For example, ("u", "NYT PICKS", 20) encodes to {"art":"u","lis":"NYT PICKS","off":"20"}. The
    // offset is stored as a string because both map sides use the string serializer.
    fun encodeParams(articleUrl: String, listType: String, offset: Int): String {
        val params: Map<String, String> = mapOf(
            "art" to articleUrl,
            "lis" to listType,
            "off" to offset.toString()
        )
        Json.serializersModule
        return Json.encodeToString(
            MapSerializer(StringSerializer, StringSerializer),
            params
        )
    }

    // Decoding runs as soon as fetchPage is called. A missing "art" or "off" makes getValue throw,
    // and a non-numeric offset makes toInt throw, before any Single exists. A missing "lis" is
    // allowed and selects the default list.
    fun fetchPage(pageId: Id<CommentsPage>): Single<CommentsPage> = pageId.key.run {
        val params = decodeParams(this)
        val listType = params["lis"]
        val articleUrl = params.getValue("art")
        val offset = params.getValue("off").toInt()
        rxSingle { getCommentPage(articleUrl, offset, listType) }
    }

    // The comment id is widened to Long, and a missing user id is sent as an empty string.
    suspend fun flagComment(
        commentId: Int,
        selectedReasons: List<FlagType>,
        flagNotes: String
    ) = commentFetcher.flagComment(
        buildCookieHeader(),
        eCommClient.getUserId() ?: "",
        commentId.toLong(),
        FlagType.listToString(selectedReasons),
        flagNotes
    )

    suspend fun getCommentByPermId(articleUrl: String, permId: Long): CommentsPage? {
        val comments = commentFetcher.getCommentByPermId(
            buildCookieHeader(),
            articleUrl,
            permId
        )
        // An empty result gives null rather than an empty page. Otherwise the page starts at
        // offset 0, and its total equals the number of comments returned.
        return if (comments.isNotEmpty()) CommentsPage(comments, 0).apply {
            totalCount = comments.size
        } else null
    }

    // The header is rebuilt on every call, so it picks up the current device id and subauth value.
    fun buildCookieHeader() = "RMID=${DeviceUtils.getDeviceId(
        context
    )}; adxcs=-; NYT-S=${subauthClient.getNytS()}"

    // Ids are sent as strings, a missing user id as an empty string, and the timestamp is always
    // zero.
    suspend fun recommendComment(
        articleUrl: String,
        commentId: Int,
        uniqueId: String,
        parentId: Int,
        type: RecommendType
    ) = commentFetcher.recommendComment(
        cookie = buildCookieHeader(),
        userId = eCommClient.getUserId() ?: "",
        commentId = commentId.toString(),
        asset = articleUrl,
        timeStamp = 0,
        recommendation = type.value.toInt(),
        parentCommentId = parentId.toString(),
        entityUri = uniqueId
    )

    // Only the cookie header is added; the request is passed through unchanged.
    suspend fun writeComment(
        request: WriteCommentRequest
    ) = commentFetcher.writeComment(
        buildCookieHeader(),
        request
    )
}
