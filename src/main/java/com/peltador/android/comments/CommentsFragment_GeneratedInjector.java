/*
 * Contract through which the dependency graph injects a CommentsFragment instance.
 */
package com.peltador.android.comments;

public interface CommentsFragment_GeneratedInjector {
  void injectCommentsFragment(CommentsFragment commentsFragment);
}
