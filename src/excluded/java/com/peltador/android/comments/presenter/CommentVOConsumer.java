/*
 * Consumer that casts each received object to CommentVO and asks the held CommentLayoutPresenter
 * to start the reply activity for that particular comment.
 */
package com.peltador.android.comments.presenter;

import com.peltador.android.comments.model.CommentVO;

import unnamed.VoidConsumer;

public final class CommentVOConsumer implements VoidConsumer {
  public final CommentLayoutPresenter presenter;

  public CommentVOConsumer(CommentLayoutPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object comment) {
    presenter.startReplyActivity((CommentVO)comment);
  }

}
