/*
 * Contract through which the dependency graph injects a CommentsActivity instance.
 */
package com.peltador.android.comments;

public interface CommentsActivity_GeneratedInjector {
    void injectCommentsActivity(CommentsActivity commentsActivity);
}
