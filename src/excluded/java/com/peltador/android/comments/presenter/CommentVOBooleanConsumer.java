/*
 * RxJava consumer that pairs a CommentVO fixed at construction with each emitted value, cast to
 * Boolean, and hands both to onCommentReady on the SingleCommentPresenter$1 instance it holds.
 */
package com.peltador.android.comments.presenter;

import com.peltador.android.comments.model.CommentVO;

import io.reactivex.functions.Consumer;

public final class CommentVOBooleanConsumer implements Consumer {
  public final SingleCommentPresenter$1 presenter;

  public final CommentVO commentVO;

  public CommentVOBooleanConsumer(SingleCommentPresenter$1 presenter, CommentVO commentVO) {
    this.presenter = presenter;
    this.commentVO = commentVO;
  }

  @Override
  public void accept(Object value) {
    presenter.onCommentReady(commentVO, (Boolean)value);
  }

}
