/*
 * Declares a single hook that fills a CommentsLayout's dependencies.
 */
package com.peltador.android.comments.ui;

public interface CommentsLayout_GeneratedInjector {
  void injectCommentsLayout(CommentsLayout commentsLayout);
}
