/*
 * Serializable data holder for one comment: author, ids, text, int timestamps, counters, and a
 * list of reply Comments through which comments nest into a tree. Fields are package-private, and
 * the getters and setters store and return values as given. The recommended and report-abuse flags
 * are the exception: they are set as ints but read back as UserRecommended and UserFlagged values.
 */
package com.peltador.android.comments;

import com.peltador.android.comments.util.UserFlagged;
import com.peltador.android.comments.util.UserRecommended;

import java.io.Serializable;
import java.util.List;

public class Comment implements Serializable
{
    /**
     * Kept fixed so that comments serialized earlier still read back; a changed value makes those
     * streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Serializing a Comment also writes its author and every reply, so CommentAuthor and the list
     * in replies must be serializable, or writing throws NotSerializableException.
     */
    CommentAuthor commentAuthor;
    /**
     * A numeric id; permID is a separate string, and nothing in this class keeps the two
     * consistent.
     */
    int commentID;
    String status;
    int commentSequence;
    String commentTitle;
    String commentBody;
    /**
     * All three timestamps are held as the int values passed in, with no conversion or ordering
     * check between create, update and approve.
     */
    int createDate;
    int updateDate;
    int approveDate;
    int recommendations;
    /**
     * Set independently of replies; nothing here keeps it equal to replies.size(), so the two can
     * differ.
     */
    int replyCount;
    /**
     * Stays null until setReplies is called, just as unset numeric fields stay 0 and unset strings
     * stay null.
     */
    List<Comment> replies;
    boolean editorsSelection;
    int parentID;
    String parentUserDisplayName;
    int depth;
    String commentType;
    /**
     * A raw int; only the value 1 counts as recommended when it is read through
     * getRecommendedFlag.
     */
    int recommendedFlag;
    int reportAbuseFlag;
    String permID;
    String picURL;
    int timespeople;
    int sharing;

    public CommentAuthor getCommentAuthor()
    {
        return commentAuthor;
    }

    public void setCommentAuthor(CommentAuthor aCommentAuthor)
    {
        this.commentAuthor = aCommentAuthor;
    }

    public int getCommentID()
    {
        return commentID;
    }

    public void setCommentID(int aCommentID)
    {
        this.commentID = aCommentID;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String aStatus)
    {
        this.status = aStatus;
    }

    public int getCommentSequence()
    {
        return commentSequence;
    }

    public void setCommentSequence(int aCommentSequence)
    {
        this.commentSequence = aCommentSequence;
    }

    public String getCommentTitle()
    {
        return commentTitle;
    }

    public void setCommentTitle(String aCommentTitle)
    {
        this.commentTitle = aCommentTitle;
    }

    public String getCommentBody()
    {
        return commentBody;
    }

    public void setCommentBody(String aCommentBody)
    {
        this.commentBody = aCommentBody;
    }

    public int getCreateDate()
    {
        return createDate;
    }

    public void setCreateDate(int aCreateDate)
    {
        this.createDate = aCreateDate;
    }

    public int getUpdateDate()
    {
        return updateDate;
    }

    public void setUpdateDate(int aUpdateDate)
    {
        this.updateDate = aUpdateDate;
    }

    public int getApproveDate()
    {
        return approveDate;
    }

    public void setApproveDate(int aApproveDate)
    {
        this.approveDate = aApproveDate;
    }

    public int getRecommendations()
    {
        return recommendations;
    }

    public void setRecommendations(int aRecommendations)
    {
        this.recommendations = aRecommendations;
    }

    public int getReplyCount()
    {
        return replyCount;
    }

    public void setReplyCount(int aReplyCount)
    {
        this.replyCount = aReplyCount;
    }

    public List<Comment> getReplies()
    {
        return replies;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here, and
     * getReplies hands out the same reference.
     */
    public void setReplies(List<Comment> aReplies)
    {
        this.replies = aReplies;
    }

    public boolean isEditorsSelection()
    {
        return editorsSelection;
    }

    public void setEditorsSelection(boolean aEditorsSelection)
    {
        this.editorsSelection = aEditorsSelection;
    }

    public int getParentID()
    {
        return parentID;
    }

    public void setParentID(int aParentID)
    {
        this.parentID = aParentID;
    }

    public String getParentUserDisplayName()
    {
        return parentUserDisplayName;
    }

    public void setParentUserDisplayName(String aParentUserDisplayName)
    {
        this.parentUserDisplayName = aParentUserDisplayName;
    }

    public int getDepth()
    {
        return depth;
    }

    public void setDepth(int aDepth)
    {
        this.depth = aDepth;
    }

    public String getCommentType()
    {
        return commentType;
    }

    public void setCommentType(String aCommentType)
    {
        this.commentType = aCommentType;
    }

    public UserRecommended getRecommendedFlag()
    {
        // A stored 1 gives YES, while 0, 2 or -1 all give NO; an unset flag reads as NO because
        // the field defaults to 0.
        return (recommendedFlag == 1) ? UserRecommended.YES : UserRecommended.NO;
    }

    /**
     * Stores the int unchecked; the getter decides how it reads.
     */
    public void setRecommendedFlag(int aRecommendedFlag)
    {
        this.recommendedFlag = aRecommendedFlag;
    }

    public UserFlagged getReportAbuseFlag()
    {
        // Same rule as getRecommendedFlag: only exactly 1 maps to UserFlagged.YES, and any other
        // value maps to NO.
        return (reportAbuseFlag == 1) ? UserFlagged.YES : UserFlagged.NO;
    }

    public void setReportAbuseFlag(int aReportAbuseFlag)
    {
        this.reportAbuseFlag = aReportAbuseFlag;
    }

    public String getPermID()
    {
        return permID;
    }

    public void setPermID(String aPermID)
    {
        this.permID = aPermID;
    }

    public String getPicURL()
    {
        return picURL;
    }

    public void setPicURL(String aPicURL)
    {
        this.picURL = aPicURL;
    }

    public int getTimespeople()
    {
        return timespeople;
    }

    public void setTimespeople(int aTimespeople)
    {
        this.timespeople = aTimespeople;
    }

    public int getSharing()
    {
        return sharing;
    }

    /**
     * Like every setter here it assigns without checks, so negative or out-of-range values are
     * kept as given.
     */
    public void setSharing(int aSharing)
    {
        this.sharing = aSharing;
    }
}
