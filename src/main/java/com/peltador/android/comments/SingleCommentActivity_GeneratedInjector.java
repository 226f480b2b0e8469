/*
 * Declares the method a component calls to inject a SingleCommentActivity's fields.
 */
package com.peltador.android.comments;

public interface SingleCommentActivity_GeneratedInjector {
    void injectSingleCommentActivity(SingleCommentActivity singleCommentActivity);
}
