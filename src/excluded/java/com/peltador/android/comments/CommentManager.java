/*
 * Caches comment metadata per article and forwards comment requests to an injected CommentFetcher.
 * fetchCommentData merges the fetcher's metadata map into metadataForAllArticles, and the four
 * count getters read that cache by article id, so they report 0 until an entry for that id has
 * been merged. The list, summary, write, flag and recommend methods keep no state; they pass their
 * arguments to the fetcher, turning enum arguments into values first.
 */
package com.peltador.android.comments;

import com.peltador.android.comments.util.CommentType;
import com.peltador.android.comments.util.CommentsSortOrder;
import com.peltador.android.comments.util.FlagType;
import com.peltador.android.comments.util.RecommendType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.rq;
import unnamed.sm;

public final class CommentManager
{
    /**
     * Assigned only through the constructor's injection call; if it stays null, every method
     * except the count getters throws NullPointerException.
     */
    protected CommentFetcher commentsFetcher;
    /**
     * Within this class entries are only added or overwritten by fetchCommentData, never removed,
     * so the cache grows across fetches.
     */
    protected Map<String, CommentMetadata> metadataForAllArticles;

    public CommentManager()
    {
        // Injects commentsFetcher
        y.Rl().Rm().b(this);
        metadataForAllArticles = new HashMap<String, CommentMetadata>();
    }

    /**
     * The merge runs inside the callback's call, not in this method body, so the count getters see
     * new data only after that callback has run.
     */
    public rq<Integer> fetchCommentData()
    {
        return commentsFetcher.getCommentsMetadataForAllSections().e(new sm<Map<String, CommentMetadata>, Integer>()
        {
            public Integer call(Map<String, CommentMetadata> metadataMap)
            {
                return mergeMetadata(metadataMap);
            }

            // putAll replaces entries whose key is already cached and keeps the rest, and the
            // result is the cache's total size, not the number just received: with 3 cached ids
            // and a new map of 2 where 1 id is already cached, it returns 4.
            private Integer mergeMetadata(Map<String, CommentMetadata> metadataMap)
            {
                metadataForAllArticles.putAll(metadataMap);
                return metadataForAllArticles.size();
            }
        });
    }

    /** Returns the number of comments on an article from the last fetched metadata, or 0 if there is none.
     */
    public int getCommentCount(String articleId)
    {
        CommentMetadata metadata = metadataForAllArticles.get(articleId);
        return (metadata != null) ? metadata.getCommentCount() : 0;
    }

    /**
     * Same lookup as getCommentCount, so a 0 can mean either no cached entry or a stored count of
     * 0.
     */
    public int getRecommendationCount(String articleId)
    {
        CommentMetadata metadata = metadataForAllArticles.get(articleId);
        return (metadata != null) ? metadata.getRecommendationsCount() : 0;
    }

    public int getEditorSelectionCount(String articleId)
    {
        CommentMetadata metadata = metadataForAllArticles.get(articleId);
        return (metadata != null) ? metadata.getEditorSelectionCount() : 0;
    }

    public int getReporterReplyCount(String articleId)
    {
        CommentMetadata metadata = metadataForAllArticles.get(articleId);
        return (metadata != null) ? metadata.getReportRepliesCount() : 0;
    }

    public rq<List<Comment>> getComments(String section, String articleUrl, int start,
                                         CommentsSortOrder sort)
    {
        // The fetcher receives sort.getValue(), so a null sort throws NullPointerException before
        // any request is made.
        return commentsFetcher.getComments(section, articleUrl, start, sort.getValue());
    }

    public rq<List<Comment>> getReadersRecommendedComments(String section, String articleUrl, int start)
    {
        return commentsFetcher.getReaderRecommendedComments(section, articleUrl, start);
    }

    public rq<List<Comment>> getReporterRepliesComments(String section, String articleUrl, int start)
    {
        return commentsFetcher.getReporterReplies(section, articleUrl, start);
    }

    public rq<List<Comment>> getNytPicks(String section, String articleUrl, int start)
    {
        return commentsFetcher.getNytPicks(section, articleUrl, start);
    }

    public rq<List<Comment>> getRepliesForCommentWithPermID(String commentSection, int start, String permId)
    {
        // Argument order changes here: this method takes start before permId, but the fetcher
        // receives permId before start.
        return commentsFetcher.getRepliesForCommentWithPermID(commentSection, permId, start);
    }

    public rq<CommentSummary> getCommentSummary(String commentSection)
    {
        return commentsFetcher.getCommentSummary(commentSection);
    }

    public rq<WriteCommentResponse> writeComment(String url, String userId, String commentTitle,
                                                     String commentBody, String displayName, String location,
                                                     int replyToId, String userRep, boolean isFacebookLikeCheck, String fbImg,
                                                     CommentType aCommentType)
    {
        // Only the comment type is converted, with getValue(); everything else passes through
        // unchanged.
        return commentsFetcher.writeComment(url, userId, commentTitle, commentBody, displayName, location,
                replyToId, userRep, isFacebookLikeCheck, fbImg, aCommentType.getValue());
    }

    public rq<FlagCommentResponse> flagComment(String url, String aUserId, long aCommendId,
                                                   List<FlagType> flaggedType, String aReasonToFlag)
    {
        return commentsFetcher.flagComment(url, aUserId, aCommendId, FlagType.L(flaggedType), aReasonToFlag);
    }

    public rq<RecommendCommentResponse> recommendComment(String aUrl, String aCommentId, String userId, String userDisplayName,
                                                             int flagUp, int flagDown, String channelName, RecommendType aFlag)
    {

        return commentsFetcher.recommendComment(aUrl, aCommentId, userId, userDisplayName,
                flagUp, flagDown, channelName, aFlag.getValue());
    }

    public void useStagingEnvironment(boolean useStaging)
    {
        // Only the fetcher's setting changes; metadata cached from earlier fetches stays in
        // metadataForAllArticles.
        commentsFetcher.useStagingEnvironment(useStaging);
    }
}
