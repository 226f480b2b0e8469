/*
 * Lists the comment filters, each tied to a string resource that is resolved on every call, so
 * titles follow the current locale while getTag stays locale-independent.
 */
package com.peltador.android.activity.comments;

import com.peltador.android.AppConfig;
import com.peltador.android.R;

import java.util.ArrayList;
import java.util.List;

public enum CommentFilter {

	ALL_COMMENTS(R.string.comment_filter_all),
	READER_PICKS(R.string.comment_filter_recommended),
	TIMES_PICKS(R.string.comment_filter_select),
	TIMES_REPLIES(R.string.comment_filter_reporter);

	private int resId;

	private CommentFilter(int resId) {
		this.resId = resId;
	}

	public String getTitle() {
		return AppConfig.getInstance().getContext().getString(resId);
	}

	public String getTag() {
		return name();
	}

	/**
	 * Matches against the titles in the current locale and returns null when no filter matches.
	 */
	public static CommentFilter findByTitle(String title) {
		for (CommentFilter filter : values()) {
			if (filter.getTitle().equals(title)) {
				return filter;
			}
		}
		return null;
	}

	/**
	 * Titles come out in declaration order, so an index into the array matches the filter's
	 * ordinal.
	 */
	public static String[] titles() {
		List<String> titles = new ArrayList<String>();
		for (CommentFilter filter : values()) {
			titles.add(filter.getTitle());
		}
		return titles.toArray(new String[titles.size()]);
	}
}
