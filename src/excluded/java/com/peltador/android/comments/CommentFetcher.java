/*
 * Builds request URLs for a community comment service, fetches them through CommentsNetworkManager
 * as RxJava Singles, and turns each response body into model objects with CommentParser. A public
 * call picks a URL builder, which joins the base URL (production or staging), a "method"/"cmd"
 * pair and URL-encoded query values. It hands that URL to a private getter that calls getData and
 * maps the body through a matching parse method. Flag, recommend and write calls first serialize a
 * request object with Gson and place the encoded JSON in the postdata parameter. Parse and network
 * failures reach subscribers as Single errors, except the metadata fetch, which falls back to an
 * empty map. The staging flag is the only mutable state.
 */
package com.peltador.android.comments;

import com.google.gson.Gson;
import com.peltador.android.comments.model.CommentMetadataVO;
import com.peltador.android.comments.model.CommentSummary;
import com.peltador.android.comments.model.CommentVO;
import com.peltador.android.comments.model.WriteCommentRequest;
import com.peltador.android.comments.parsing.CommentParser;

import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logger;

public final class CommentFetcher {
    /**
     * Production base URL; getBaseCommentUrl chooses between this and the staging URL below each
     * time a request URL is built.
     */
    static final String COMMENT_BASE_URL = "https://www.news.example/svc/community/V3/requestHandler";
    static final String COMMENT_BASE_URL_STG = "https://www.stg.news.example/svc/community/V3/requestHandler";
    static final String COMMENT_COUNT_URL = "&count=2";
    static final String COMMENT_GET_URL = "?method=get&cmd=";
    static final String COMMENT_ID_QUERY = "&permID=";
    static final String COMMENT_OFFSET_URL = "&offset=";
    static final String COMMENT_PATH_URL = "&path=";
    static final String COMMENT_POSTDATA = "&postdata=";
    static final String COMMENT_POST_URL = "?method=post&cmd=";
    static final String COMMENT_SEQUENCE_URL = "&commentSequence=";
    static final String COMMENT_SORT_URL = "&sort=";
    /**
     * The cmd values from here down are appended straight after "?method=get&cmd=" or
     * "?method=post&cmd=" and name the service operation to run.
     */
    static final String COMMENT_SUMMARY_TYPE = "GetCommentSummary";
    static final String COMMENT_TYPE = "GetCommentsAll";
    /**
     * Paired with the caller-supplied value in every three-argument getData call; the summary and
     * metadata fetches use the one-argument form and pass neither.
     */
    private static final String COOKIE = "Cookie";
    static final String FLAG_COMMENT = "FlagComment";
    static final String GET_COMMENT_BY_ID = "GetCommentByPermid";
    /**
     * A fixed static URL, so unlike the request-handler URLs it does not change when staging is
     * switched on.
     */
    static final String METADATA_URL = "https://s1.news-static.example/ugc/comments/commentData.json";
    static final String NYT_PICKS_TYPE = "GetCommentsNYTPicks";
    static final String NYT_REPLIES_TYPE_URL = "GetCommentsNYTReplies";
    static final String POST_COMMENT = "PostComment";
    static final String POST_RECOMMEND = "PostRecommend";
    static final String READER_PICKS_TYPE = "GetCommentsReadersPicks";
    static final String REPLIES_TYPE_URL = "GetRepliesBySequence";
    /**
     * Read only when a URL is built, so a Single created before a toggle keeps the URL it was
     * built with.
     */
    private boolean mUseStagingEnvironment = false;
    private final CommentsNetworkManager commentsNetworkManager;
    private final CommentParser commentParser;
    private final Gson gson;

    public CommentFetcher(CommentsNetworkManager networkManager, CommentParser commentParser, Gson gson) {
        this.commentsNetworkManager = networkManager;
        this.commentParser = commentParser;
        this.gson = gson;
    }

    /**
     * Example: assetId "a b", offset 25, sort "newest" gives base +
     * "?method=get&cmd=GetCommentsAll&path=a+b&offset=25&sort=newest"; only the asset id is
     * encoded, and offset and sort are appended as given.
     */
    private String createCommentRequestUrl(String assetId, int offset, String sort) {
        return getBaseCommentUrl() +
                "?method=get&cmd=" + COMMENT_TYPE +
                COMMENT_PATH_URL + encodeUrl(assetId) +
                COMMENT_OFFSET_URL + offset +
                COMMENT_SORT_URL + sort;

    }

    private String createCommentSummaryRequestUrl(String assetID) {
        return getBaseCommentUrl() +
                "?method=get&cmd=" + COMMENT_SUMMARY_TYPE +
                COMMENT_PATH_URL + encodeUrl(assetID);
    }

    private String createFlagCommentRequestUrl(String flaggedCommentJson) {
        return getBaseCommentUrl() +
                "?method=post&cmd=" + FLAG_COMMENT +
                COMMENT_POSTDATA + encodeUrl(flaggedCommentJson);
    }

    private String createNytPicksRequestUrl(String assetId, int offset) {
        return getBaseCommentUrl() +
                "?method=get&cmd=" + NYT_PICKS_TYPE +
                COMMENT_PATH_URL + encodeUrl(assetId) +
                COMMENT_OFFSET_URL + offset;
    }

    /**
     * Same shape as the picks URL but ends with the fixed "&count=2", the only builder that sets a
     * count.
     */
    private String createReaderRecommendedRequestUrl(String assetId, int offset) {
        return getBaseCommentUrl() +
                "?method=get&cmd=" + READER_PICKS_TYPE +
                COMMENT_PATH_URL + encodeUrl(assetId) +
                COMMENT_OFFSET_URL + offset +
                COMMENT_COUNT_URL;
    }

    private String createRecommendCommentRequestUrl(String recommendedCommentJson) {
        return getBaseCommentUrl() +
                "?method=post&cmd=" + POST_RECOMMEND +
                COMMENT_POSTDATA + encodeUrl(recommendedCommentJson);
    }

    /**
     * The int lands in the commentSequence parameter, not in offset.
     */
    private String createRepliesRequestUrl(String assetId, int commentSequence) {
        return getBaseCommentUrl() +
                "?method=get&cmd=" + REPLIES_TYPE_URL +
                COMMENT_PATH_URL + encodeUrl(assetId) +
                COMMENT_SEQUENCE_URL + commentSequence;
    }

    private String createReporterRepliesRequestUrl(String assetId, int offset) {
        return getBaseCommentUrl() +
                "?method=get&cmd=" + NYT_REPLIES_TYPE_URL +
                COMMENT_PATH_URL + encodeUrl(assetId) +
                COMMENT_OFFSET_URL + offset;
    }

    private String createSingleCommentRequestUrl(String assetId, long commentId) {
         return getBaseCommentUrl() +
                 "?method=get&cmd=" + GET_COMMENT_BY_ID +
                 COMMENT_PATH_URL + encodeUrl(assetId) +
                 COMMENT_ID_QUERY + commentId;
    }

    /**
     * Raw JSON from Gson goes through encodeUrl, so quotes, braces and spaces are escaped before
     * entering the query string.
     */
    private String createWriteCommentRequestUrl(String unencodedComment) {
        return getBaseCommentUrl() +
                "?method=post&cmd=" + POST_COMMENT +
                COMMENT_POSTDATA + encodeUrl(unencodedComment);
    }

    /**
     * Uses form encoding, so "a b/c" becomes "a+b%2Fc". Every Java platform must support UTF-8, so
     * the empty-string branch is not reached in practice.
     */
    private String encodeUrl(String unencodedComment) {
        try {
            return URLEncoder.encode(unencodedComment, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private String getBaseCommentUrl() {
        return mUseStagingEnvironment ? COMMENT_BASE_URL_STG : COMMENT_BASE_URL;
    }

    /**
     * Shared path for all list fetches. The value is sent with the Cookie name, and a parse
     * failure turns into this Single's error.
     */
    private Single<List<CommentVO>> getCommentList(String cookie, String url) {
        return commentsNetworkManager.getData(url, COOKIE, cookie)
                .<List<CommentVO>>map(this::parseCommentList);
    }

    /**
     * onErrorReturn sits after map, so both a failed request and a body the parser rejects end as
     * an empty map rather than an error.
     */
    private Single<Map<String, CommentMetadataVO>> getCommentMetadataMap(String url) {
        return commentsNetworkManager.getData(url)
                .<Map<String, CommentMetadataVO>>map(this::parseCommentMetadata)
                .onErrorReturn(CommentFetcher::emptyMetadataOnError);
    }

    private Single<FlagCommentResponse> getFlagComment(String commentId, String url) {
        return commentsNetworkManager.getData(url, COOKIE, commentId)
                .map(this::parseFlagCommentResponse);
    }

    private Single<RecommendCommentResponse> getRecommendComment(String commentId, String url) {
        return commentsNetworkManager.getData(url, COOKIE, commentId)
                .map(this::parseRecommendCommentResponse);
    }

    private Single<WriteCommentResponse> getWriteComment(String commentId, String url) {
        return commentsNetworkManager.getData(url, COOKIE, commentId)
                .map(this::parseWriteCommentResponse);
    }

    /**
     * These helpers declare checked Exception and go through getCommentParser. The public parse
     * methods below wrap them for use as map functions.
     */
    private List commentListOf(String json) throws Exception {
        return getCommentParser().getComments(json);
    }

    private Map commentMetadataOf(String json) throws Exception {
        return getCommentParser().getCommentMetadata(json);
    }

    // Falls back to an empty map when the metadata request fails.
    static Map emptyMetadataOnError(Throwable th) throws Exception {
        // Logs at debug level only, so the failure is not surfaced beyond the log.
        Logger.logDebugWithThrowable(th, "Error in getting comment metadata");
        return new HashMap<>();
    }

    private CommentSummary commentSummaryOf(String json) throws Exception {
        return getCommentParser().getCommentSummary(json);
    }

    private FlagCommentResponse flagCommentOf(String json) throws Exception {
        return getCommentParser().flagComment(json);
    }

    private RecommendCommentResponse recommendCommentOf(String json) throws Exception {
        return getCommentParser().recommendComment(json);
    }

    private WriteCommentResponse writeCommentOf(String json) throws Exception {
        return getCommentParser().writeComment(json);
    }

    /**
     * Any parser exception, checked or not, leaves unchanged through rethrowUnchecked. Inside map
     * it therefore reaches subscribers as the original exception type, not wrapped.
     */
    public List parseCommentList(String body) {
        try {
            return commentListOf(body);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public Map parseCommentMetadata(String body) {
        try {
            return commentMetadataOf(body);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public CommentSummary parseCommentSummary(String body) {
        try {
            return commentSummaryOf(body);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public FlagCommentResponse parseFlagCommentResponse(String body) {
        try {
            return flagCommentOf(body);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public RecommendCommentResponse parseRecommendCommentResponse(String body) {
        try {
            return recommendCommentOf(body);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public WriteCommentResponse parseWriteCommentResponse(String body) {
        try {
            return writeCommentOf(body);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The report fields go into a FlagCommentRequest serialized to JSON in the postdata value. The
     * first argument is passed only with the Cookie name and never appears in the URL.
     */
    public Single<FlagCommentResponse> flagComment(String unencodedCommentId, String reportType, long commentSequence, String assetId, String userId) {
        return getFlagComment(unencodedCommentId, createFlagCommentRequestUrl(gson.toJson(new FlagCommentRequest(userId, commentSequence, reportType, assetId))));
    }

    public Single<List<CommentVO>> getCommentByPermId(String assetId, String userId, long commentId) {
        return getCommentList(assetId, createSingleCommentRequestUrl(userId, commentId));
    }

    CommentParser getCommentParser() { return commentParser;
    }

    /**
     * Uses the one-argument getData, so no cookie value is sent with the summary request.
     */
    public Single<CommentSummary> getCommentSummary(String assetId) {
        return commentsNetworkManager.getData(createCommentSummaryRequestUrl(assetId))
                .map(this::parseCommentSummary);
    }

    /**
     * The sort string is inserted without encoding, so callers must pass a value that is already
     * URL-safe.
     */
    public Single<List<CommentVO>> getComments(String unencodedCommentId, String assetId, int offset, String sortType) {
        return getCommentList(unencodedCommentId, createCommentRequestUrl(assetId, offset, sortType));
    }

    /**
     * Never errors from fetch or parse, because getCommentMetadataMap substitutes an empty map on
     * failure.
     */
    public Single<Map<String, CommentMetadataVO>> getCommentsMetadataForAllSections() {
        return getCommentMetadataMap(METADATA_URL);
    }

    public Single<List<CommentVO>> getNytPicks(String assetId, String userId, int offset) {
        return getCommentList(assetId, createNytPicksRequestUrl(userId, offset));
    }

    public Single<List<CommentVO>> getReaderRecommendedComments(String assetId, String userId, int offset) {
        return getCommentList(assetId, createReaderRecommendedRequestUrl(userId, offset));
    }

    public Single<List<CommentVO>> getRepliesForCommentWithPermID(String assetId, String permID, int offset) {
        return getCommentList(assetId, createRepliesRequestUrl(permID, offset));
    }

    public Single<List<CommentVO>> getReporterReplies(String assetId, String userId, int offset) {
        return getCommentList(assetId, createReporterRepliesRequestUrl(userId, offset));
    }

    /**
     * The recommendation fields and session value are packed into a RecommendCommentRequest in the
     * order shown. The first argument is again sent only with the Cookie name.
     */
    public Single<RecommendCommentResponse> recommendComment(String unencodedCommentId, String commentId, String assetId, String userId, int currentRecommendations, int negativeRecommendations, String sessionCookie, String recommendationType) {
        return getRecommendComment(unencodedCommentId, createRecommendCommentRequestUrl(gson.toJson(new RecommendCommentRequest(commentId, assetId, sessionCookie, userId, currentRecommendations, negativeRecommendations, recommendationType))));
    }

    /**
     * Only URLs built after this call see the new value.
     */
    public void useStagingEnvironment(boolean useEnvironment) { this.mUseStagingEnvironment = useEnvironment;
    }

    /**
     * writeData is serialized by Gson exactly as given, then encoded into postdata.
     */
    public Single<WriteCommentResponse> writeComment(String unencodedCommentId, WriteCommentRequest writeData) {
        return getWriteComment(unencodedCommentId, createWriteCommentRequestUrl(gson.toJson(writeData)));
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is erased. So the original
     * throwable is thrown as is, even a checked one, and the method never returns. The "throw" at
     * the call sites only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
