/*
 * Declares the single call that sets the injected members of a ViewingCommentsActivity.
 */
package com.peltador.android.comments.comments;

public interface ViewingCommentsActivity_GeneratedInjector {
    void injectViewingCommentsActivity(ViewingCommentsActivity viewingCommentsActivity);
}
