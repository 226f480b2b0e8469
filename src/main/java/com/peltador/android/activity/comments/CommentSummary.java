/*
 * Holds the totals and settings for an article's comments, built by fromJSONNode from the
 * "results" object of a JSON response. The has methods turn counts into yes/no checks that are
 * true only for a count above zero. It is Serializable with a fixed serialVersionUID, so its
 * fields form the stored shape of saved instances.
 */
package com.peltador.android.activity.comments;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.Serializable;

public class CommentSummary implements Serializable {

	/**
	 * Fixed so that serialized instances stay compatible as long as the field list does not
	 * change.
	 */
	private static final long serialVersionUID = 7897024020022844365L;

	private boolean commentsEnabled;
	private String commentQuestion;
	private int commentCount;
	private int totalEditorsSelectionFound;
	private int totalReporterReplyCommentsFound;
	private int totalRecommendationsFound;
	private String url;
    private int totalParentCommentsFound;
    private int totalReplyCommentsFound;

	/**
	 * Jackson's path() yields a missing node instead of null, so absent fields never throw. A
	 * missing text field gives null, a missing flag gives false, and a missing count gives 0, as
	 * does a count sent as a string. If "results" itself is missing, every field takes these
	 * defaults.
	 */
	public static CommentSummary fromJSONNode(JsonNode node) {
		CommentSummary commentSummary = new CommentSummary();
		JsonNode profileNode = node.path("results");
		commentSummary.setUrl(profileNode.path("url").textValue());
		// commentsEnabled comes from the "canSubmit" field and commentCount from
		// "totalCommentsFound", not from fields of the same name.
		commentSummary.setCommentsEnabled(profileNode.path("canSubmit").booleanValue());
		commentSummary.setCommentQuestion(profileNode.path("commentQuestion").textValue());
		commentSummary.setCommentCount(profileNode.path("totalCommentsFound").intValue());
		commentSummary.setTotalEditorsSelectionFound(profileNode.path("totalEditorsSelectionFound").intValue());
		commentSummary.setTotalReporterReplyCommentsFound(profileNode.path("totalReporterReplyCommentsFound").intValue());
		commentSummary.setTotalRecommendationsFound(profileNode.path("totalRecommendationsFound").intValue());
        commentSummary.setTotalParentCommentsFound(profileNode.path("totalParentCommentsFound").intValue());
        commentSummary.setTotalReplyCommentsFound(profileNode.path("totalReplyCommentsFound").intValue());
		return commentSummary;
	}

	public boolean hasReaderPicks() {
		return getTotalRecommendationsFound() > 0;
	}

	public boolean hasTimesReplies() {
		return getTotalReporterReplyCommentsFound() > 0;
	}

	public boolean hasTimesPicks() {
		return getTotalEditorsSelectionFound() > 0;
	}

	public void setCommentsEnabled(boolean commentsEnabled) {
		this.commentsEnabled = commentsEnabled;
	}

	public boolean areCommentsEnabled() {
		return commentsEnabled;
	}

	/**
	 * Based only on the totalCommentsFound value read in fromJSONNode or set through
	 * setCommentCount.
	 */
	public boolean hasComments() {
		return commentCount > 0;
	}

	public String getCommentQuestion() {
		return commentQuestion;
	}

	public void setCommentQuestion(String commentQuestion) {
		this.commentQuestion = commentQuestion;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public int getTotalEditorsSelectionFound() {
		return totalEditorsSelectionFound;
	}

	public void setTotalEditorsSelectionFound(int totalEditorsSelectionFound) {
		this.totalEditorsSelectionFound = totalEditorsSelectionFound;
	}

	public int getTotalReporterReplyCommentsFound() {
		return totalReporterReplyCommentsFound;
	}

	public void setTotalReporterReplyCommentsFound(int totalReporterReplyCommentsFound) {
		this.totalReporterReplyCommentsFound = totalReporterReplyCommentsFound;
	}

	public int getTotalRecommendationsFound() {
		return totalRecommendationsFound;
	}

	public void setTotalRecommendationsFound(int totalRecommendationsFound) {
		this.totalRecommendationsFound = totalRecommendationsFound;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

    public int getTotalParentCommentsFound() {
        return totalParentCommentsFound;
    }

    public void setTotalParentCommentsFound(int totalParentCommentsFound) {
        this.totalParentCommentsFound = totalParentCommentsFound;
    }

    public int getTotalReplyCommentsFound() {
        return totalReplyCommentsFound;
    }

    public void setTotalReplyCommentsFound(int totalReplyCommentsFound) {
        this.totalReplyCommentsFound = totalReplyCommentsFound;
    }
}
