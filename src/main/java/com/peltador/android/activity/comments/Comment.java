/*
 * Holds one comment or reply as loaded for display, with author details, text, counts and flags
 * set through setters and read back through getters. Replies are nested by appending child Comment
 * objects. replyCount and childCount are separate numbers a caller sets, so they need not match
 * the size of the list. The recommendation state is an int where only 1 means recommended, and
 * toggleRecommended moves it and recommendCount together.
 */
package com.peltador.android.activity.comments;

import com.peltador.android.activity.controller.articlefront.view.ImageEntity2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Comment {

	/**
	 * Page size shared by every instance rather than stored per comment.
	 */
	public static int defaultPageSize = 50;
	private int commentId, childCount, threadLevel, sortIndex, position;
	private String userTitle, location, displayTime, text, pubDate, url, sectionName, authorName;
	/**
	 * recommended holds 1 for recommended; any other value counts as not recommended, because
	 * isRecommended tests for exactly 1.
	 */
	private int recommendCount, replyCount, flagCount, recommended;
	private boolean expanded, approved;
    private String permalink;
    private CommentType type;
    /**
     * Starts empty and only grows through addReply; nothing here removes entries.
     */
    private ArrayList<Comment> replies = new ArrayList<Comment>();
    private ImageEntity2 rowView;

    /**
     * Each constant carries the string returned by getValue, which differs from its Java name.
     */
    public enum CommentType {

        COMMENT("comment"),
        USER_REPLY("userReply"),
        REPORTER_REPLY("reporterReply"),
        PENDING("pending");

        private String value;

        private CommentType(String value){
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public void setCommentId(int commendId) {
		this.commentId = commendId;
	}

	public int getCommentId() {
		return commentId;
	}

    public void setPosition(int position) { this.position = position; }

	public void setText(String text) {
		this.text = text;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setUserTitle(String userTitle) {
		this.userTitle = userTitle;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public int getChildCount() {
		return childCount;
	}

	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	public boolean isRecommended() {
		return recommended == 1;
	}

	/**
	 * Adjusts the count before flipping the flag. For example, recommended 0 with count 5 becomes
	 * count 6 and recommended 1. Recommended 2 with count 5 also becomes count 6 and recommended
	 * 1.
	 */
	public void toggleRecommended() {
		if (isRecommended()) {
			recommendCount -= 1;
		} else {
			recommendCount += 1;
		}
		recommended = recommended == 1 ? 0 : 1;
	}

	public String getDisplayTime() {
		return displayTime;
	}

	public void setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public int getRecommendCount() {
		return recommendCount;
	}

	public void setRecommendCount(int recommendCount) {
		this.recommendCount = recommendCount;
	}

	public int getReplyCount() {
		return replyCount;
	}

	/**
	 * Based only on replyCount, so it stays false until setReplyCount gives a positive value, even
	 * if addReply has filled the list.
	 */
	public boolean hasReplies() {
		return replyCount > 0;
	}

	public void setReplyCount(int replyCount) {
		this.replyCount = replyCount;
	}

	public boolean isApproved() {
		return approved;
	}

	public void setApproved(boolean approved) {
		this.approved = approved;
	}

	public int getFlagCount() {
		return flagCount;
	}

	public void setFlagCount(int flagCount) {
		this.flagCount = flagCount;
	}

	public boolean hasFlags() {
		return flagCount > 0;
	}

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    /**
     * With no type set, both this and isReporterReply return false.
     */
    public boolean isPending() {
        return (type == CommentType.PENDING);
    }

    public void setSortIndex(int sortIndex) { this.sortIndex = sortIndex; }

    public void setType(CommentType type) {
        this.type = type;
    }


    public boolean isReporterReply() {
        return (type == CommentType.REPORTER_REPLY);
    }

	public String getText() {
		return text;
	}

	public String getLocation() {
		return location;
	}

	public String getUserTitle() {
		return userTitle;
	}

    public Date getPubDate() {
        // pubDate must be a decimal string of seconds since the epoch, which is scaled to
        // milliseconds; for example, "90" gives 90000 ms. A null or non-numeric string throws
        // NumberFormatException.
        return new Date(new Long(pubDate) * 1000);
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public int getThreadLevel() {
        return threadLevel;
    }

    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    public void setThreadLevel(int threadLevel){
        this.threadLevel = threadLevel;
    }

    /**
     * Returns the live list, so changes made by the caller show up in this comment.
     */
    public List<Comment> getReplies() {
        return replies;
    }

    public void addReply(Comment reply) { replies.add(reply); }

    public void setRowView(ImageEntity2 rowView) {
        this.rowView = rowView;
    }

    public ImageEntity2 getRowView() {
        return rowView;
    }

}
