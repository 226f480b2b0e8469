/*
 * Declares a single hook that fills a CommentView's dependencies.
 */
package com.peltador.android.comments.ui;

public interface CommentView_GeneratedInjector {
  void injectCommentView(CommentView commentView);
}
