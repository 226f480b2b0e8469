/*
 * Mutable holder for one article's comment metadata: its URL, numeric id, whether comments are
 * enabled, and counts of comments, reporter replies, editor selections and recommendations.
 * CommentManager caches these objects per article id and reads the counts from them.
 */
package com.peltador.android.comments;

public class CommentMetadata
{
    String articleUrl;
    /**
     * Nothing here ties articleID to articleUrl or to the string key under which CommentManager
     * caches this object.
     */
    int articleID;
    int commentCount;
    /**
     * CommentManager's getters do not consult this flag, so they return counts even when it is
     * false.
     */
    boolean commentsEnabled;
    int reportRepliesCount;
    int editorSelectionCount;
    int recommendationsCount;

    public String getArticleUrl()
    {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl)
    {
        this.articleUrl = articleUrl;
    }

    public int getCommentCount()
    {
        return commentCount;
    }

    /**
     * The parameter name differs from the field, but its value is assigned to commentCount
     * unchanged.
     */
    public void setCommentCount(int commentNum)
    {
        this.commentCount = commentNum;
    }

    public int getArticleID()
    {
        return articleID;
    }

    public void setArticleID(int articleID)
    {
        this.articleID = articleID;
    }

    public boolean isCommentsEnabled()
    {
        return commentsEnabled;
    }

    public void setCommentsEnabled(boolean commentsEnabled)
    {
        this.commentsEnabled = commentsEnabled;
    }

    public int getReportRepliesCount()
    {
        return reportRepliesCount;
    }

    public void setReportRepliesCount(int reportRepliesCount)
    {
        this.reportRepliesCount = reportRepliesCount;
    }

    public int getEditorSelectionCount()
    {
        return editorSelectionCount;
    }

    public void setEditorSelectionCount(int editorSelectionCount)
    {
        this.editorSelectionCount = editorSelectionCount;
    }

    public int getRecommendationsCount()
    {
        return recommendationsCount;
    }

    public void setRecommendationsCount(int recommendationsCount)
    {
        this.recommendationsCount = recommendationsCount;
    }
}
