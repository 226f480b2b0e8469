/*
 * Builds request URLs for a comments service, fetches them through CommentsNetworkManager and
 * hands each response body to CommentParser for a typed result. Every command URL starts from
 * getBaseCommentUrl, which is evaluated again on each call, then adds method, cmd and parameters.
 * Writes JSON-encode a request object and send it as the URL-encoded postdata parameter. Per-user
 * calls go through the private cookie helpers, while summary and metadata fetches send no cookie.
 * Only metadata failures are caught and turned into an empty map; other errors reach the caller.
 */
package com.peltador.android.comments

import com.peltador.android.comments.model.CommentMetadataVO
import com.peltador.android.comments.model.CommentSummary
import com.peltador.android.comments.model.CommentVO
import com.peltador.android.comments.model.WriteCommentRequest
import com.peltador.android.comments.parsing.CommentParser
import com.peltador.android.logging.NYTLogger

import kotlinx.coroutines.rx2.await
import kotlinx.serialization.json.Json

import java.net.URLEncoder

/*
 * Class that is responsible for fetching comment data
 */
@Suppress("TooManyFunctions")
class CommentFetcher constructor(
    private val commentsNetworkManager: CommentsNetworkManager,
    val commentParser: CommentParser
) {
    /**
     * Default configuration, so any request property equal to its declared default is left out of
     * the encoded JSON.
     */
    val json = Json { }

    /**
     * Read at every URL build, so changing it affects the next request, but a set comments.baseUrl
     * property overrides it either way.
     */
    var useStagingEnvironment = false

    // The "comments.baseUrl" setting points the comments service at another server (this machine's).
    private fun getBaseCommentUrl(): String = System.getProperty("comments.baseUrl") ?:
        if (useStagingEnvironment) {
            COMMENT_BASE_URL_STG
        } else {
            COMMENT_BASE_URL
        }

    /**
     * Form encoding: a space becomes "+", and a body starting with {" becomes %7B%22.
     */
    private fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

    /**
     * Passes the COOKIE constant and the caller's cookie with the URL; await suspends until the
     * single emits and throws if it fails.
     */
    private suspend fun getCommentList(cookie: String, urlString: String): List<CommentVO> {
        return commentParser.getComments(
            commentsNetworkManager.getData(urlString, COOKIE, cookie).await()
        )
    }

    private suspend fun getCommentMetadataMap(metaDataUrl: String): Map<String, CommentMetadataVO> {
        // Any Exception from the fetch, the await or the parse yields onCommentMetadataMapError's
        // empty map, so callers never see a metadata failure.
        return try {
            commentParser.getCommentMetadata(
                commentsNetworkManager.getData(metaDataUrl).await()
            )
        } catch (e: Exception) {
            onCommentMetadataMapError(e)
        }
    }

    suspend fun getCommentsMetadataForAllSections(): Map<String, CommentMetadataVO> {
        // Uses the fixed METADATA_URL, so neither the system property nor the staging flag changes
        // where metadata comes from.
        return getCommentMetadataMap(METADATA_URL)
    }

    suspend fun getCommentSummary(assetUrl: String): CommentSummary {
        // Only the asset path is encoded, and no cookie is sent.
        val url = "${getBaseCommentUrl()}?method=get&cmd=GetCommentSummary&path=${assetUrl.urlEncode()}"

        return commentParser.getCommentSummary(
            commentsNetworkManager.getData(url).await()
        )
    }

    /**
     * Same shape as getCommentList, differing only in the parser method that reads the body.
     */
    private suspend fun getWriteComment(cookie: String, urlString: String): WriteCommentResponse {
        return commentParser.writeComment(
            commentsNetworkManager.getData(urlString, COOKIE, cookie).await()
        )
    }

    private suspend fun getFlagComment(cookie: String, urlString: String): FlagCommentResponse {

        return commentParser.flagComment(
            commentsNetworkManager.getData(urlString, COOKIE, cookie).await()
        )
    }

    private suspend fun getRecommendComment(
        cookie: String,
        urlString: String
    ): RecommendCommentResponse {

        return commentParser.recommendComment(
            commentsNetworkManager.getData(urlString, COOKIE, cookie).await()
        )
    }

    suspend fun flagComment(
        cookie: String,
        asset: String,
        commentId: Long,
        flags: String,
        entityUri: String
    ): FlagCommentResponse {
        // The arguments are positional, so their order must match FlagCommentRequest's
        // constructor: entityUri, commentId, asset, flags.
        val postData =
            json.encodeToString(
                FlagCommentRequest.serializer(),
                FlagCommentRequest(entityUri, commentId, asset, flags)
            )
        // The JSON goes in the query string rather than a request body, which is why it must be
        // URL-encoded.
        val url = "${getBaseCommentUrl()}?method=post&cmd=FlagComment&postdata=${postData.urlEncode()}"
        return getFlagComment(cookie, url)
    }

    suspend fun getCommentByPermId(
        cookie: String,
        asset: String,
        permId: Long
    ): List<CommentVO> {
        // permId is a Long, so its digits need no encoding.
        val url = "${getBaseCommentUrl()}?method=get&cmd=GetCommentByPermid&path=${asset.urlEncode()}&permID=$permId"
        return getCommentList(cookie, url)
    }

    suspend fun getComments(
        cookie: String,
        asset: String,
        page: Int,
        sortOrder: String
    ): List<CommentVO> {
        // The page argument is sent as offset; only path is URL-encoded.
        val url = "${getBaseCommentUrl()}?method=get&cmd=GetCommentsAll&path=${asset.urlEncode()}&offset=$page&sort=$sortOrder"

        return getCommentList(cookie, url)
    }

    suspend fun getNytPicks(cookie: String, asset: String, page: Int): List<CommentVO> {
        val url = "${getBaseCommentUrl()}?method=get&cmd=GetCommentsNYTPicks&path=${asset.urlEncode()}&offset=$page"

        return getCommentList(cookie, url)
    }

    suspend fun getReaderRecommendedComments(
        cookie: String,
        asset: String,
        offset: Int
    ): List<CommentVO> {
        // The count is fixed at 2 here, while the caller chooses the offset.
        val url = "${getBaseCommentUrl()}?method=get&cmd=GetCommentsReadersPicks&path=${asset.urlEncode()}&offset=$offset&count=2"

        return getCommentList(cookie, url)
    }

    suspend fun getReporterReplies(cookie: String, asset: String, page: Int): List<CommentVO> {
        val url = "${getBaseCommentUrl()}?method=get&cmd=GetCommentsNYTReplies&path=${asset.urlEncode()}&offset=$page"

        return getCommentList(cookie, url)
    }

    suspend fun recommendComment(
        cookie: String,
        userId: String,
        commentId: String,
        asset: String,
        timeStamp: Int,
        recommendation: Int,
        parentCommentId: String,
        entityUri: String
    ): RecommendCommentResponse {

        // Named arguments map the camelCase parameters onto the request's field names; timeStamp
        // is sent as timespent.
        val postData = json.encodeToString(
            RecommendCommentRequest.serializer(),
            RecommendCommentRequest(
                comment_id = commentId,
                path = asset,
                timespent = timeStamp,
                recommendation = recommendation,
                parent_comment_id = parentCommentId,
                entityUri = entityUri,
                user_id = userId
            )
        )

        val url = "${getBaseCommentUrl()}?method=post&cmd=PostRecommend&postdata=${postData.urlEncode()}"
        return getRecommendComment(cookie, url)
    }

    suspend fun writeComment(commentCookie: String, writeCommentRequest: WriteCommentRequest): WriteCommentResponse {
        // The caller's request is serialized as given, with nothing added here.
        val postData = json.encodeToString(
            WriteCommentRequest.serializer(),
            writeCommentRequest
        )
        val url = "${getBaseCommentUrl()}?method=post&cmd=PostComment&postdata=${postData.urlEncode()}"
        return getWriteComment(commentCookie, url)
    }

    // The Rx form's parse steps, called by ParseCommentListFunction and its siblings.
    fun parseCommentList(body: String): List<CommentVO> = commentParser.getComments(body)

    /**
     * Unlike getCommentMetadataMap, this has no fallback, so a parse failure propagates unless the
     * caller routes it to onCommentMetadataMapError.
     */
    fun parseCommentMetadata(body: String): Map<String, CommentMetadataVO> = commentParser.getCommentMetadata(body)

    fun parseCommentSummary(body: String): CommentSummary = commentParser.getCommentSummary(body)

    fun parseFlagCommentResponse(body: String): FlagCommentResponse = commentParser.flagComment(body)

    fun parseRecommendCommentResponse(body: String): RecommendCommentResponse = commentParser.recommendComment(body)

    fun parseWriteCommentResponse(body: String): WriteCommentResponse = commentParser.writeComment(body)

    companion object {
        /**
         * The metadata fallback of getCommentMetadataMap and of the Rx form (CommentFetchErrorHandler):
         * any failure is logged and becomes an empty map.
         */
        @JvmStatic
        fun onCommentMetadataMapError(error: Throwable): Map<String, CommentMetadataVO> {
            NYTLogger.i(error, "Error in getting comment metadata")
            return emptyMap()
        }

        private const val COOKIE = "Cookie"
        // Fetched without a cookie and independent of the base-URL choice.
        const val METADATA_URL = "https://s1.news-static.example/ugc/comments/commentData.json"
        // The production base, used when no system property is set and useStagingEnvironment is
        // false.
        const val COMMENT_BASE_URL = "https://www.news.example/svc/community/V3/requestHandler"
        // The staging base, chosen only when useStagingEnvironment is true and the system property
        // is unset.
        const val COMMENT_BASE_URL_STG = "https://www.stg.news.example/svc/community/V3/requestHandler"
    }
}
