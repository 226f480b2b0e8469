/*
 * Declares the single call that sets the injected members of a WriteNewCommentActivity.
 */
package com.peltador.android.comments.writenewcomment;

public interface WriteNewCommentActivity_GeneratedInjector {
    void injectWriteNewCommentActivity(WriteNewCommentActivity writeNewCommentActivity);
}
