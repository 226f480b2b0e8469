/*
 * Holds a growing list of comments: it starts from one list at a given offset, and further pages
 * are appended with addCommentPage. pageCount starts at 25 and rises by 25 per merge, while the
 * total and parent counts are set separately through setters.
 */
package com.peltador.android.comments.model;

import java.util.ArrayList;
import java.util.List;

public class CommentsPage {
    private final List<CommentVO> comments;
    private final int offset;
    private int pageCount;
    public static final int OFFSET_INCREMENT = 25;
    private int totalCount;
    private int totalParentCount;

    /**
     * The incoming list is copied, so later changes to the caller's list do not reach this page. A
     * null list makes addAll throw NullPointerException.
     */
    public CommentsPage(List<CommentVO> list, int offset) {
        ArrayList arrayList = new ArrayList();
        this.comments = arrayList;
        arrayList.addAll(list);
        this.pageCount = 25;
        this.offset = offset;
    }

    /**
     * pageCount rises by 25 per merged page, whatever that page's size. A page built at 25 reports
     * 75 after two merges, even if a merged page held 3 comments. offset stays that of the first
     * page.
     */
    public void addCommentPage(CommentsPage commentsPage) {
        if (this.comments != null) {
            this.comments.addAll(commentsPage.getComments());
            this.pageCount += 25;
        }
    }

    public List<CommentVO> getComments() {
        return this.comments;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public int getTotalParentCount() {
        return this.totalParentCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalParentCount(int totalParentCount) {
        this.totalParentCount = totalParentCount;
    }
}
