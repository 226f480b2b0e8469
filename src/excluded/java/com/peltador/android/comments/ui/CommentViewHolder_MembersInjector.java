/*
 * Fills a CommentViewHolder's comment presenter field from a Provider of SingleCommentPresenter.
 * injectMembers asks the provider for one presenter on each call and hands it to the static
 * setter. Whether holders share a presenter or each gets a new one depends on how the provider is
 * bound.
 */
package com.peltador.android.comments.ui;

import com.peltador.android.comments.presenter.SingleCommentPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class CommentViewHolder_MembersInjector implements MembersInjector<CommentViewHolder> {
  private final Provider<SingleCommentPresenter> commentPresenterProvider;

  public CommentViewHolder_MembersInjector(
      Provider<SingleCommentPresenter> commentPresenterProvider) {
    this.commentPresenterProvider = commentPresenterProvider;
  }

  @Override
  public void injectMembers(CommentViewHolder instance) {
    injectCommentPresenter(instance, commentPresenterProvider.get());
  }

  public static MembersInjector<CommentViewHolder> create(
      Provider<SingleCommentPresenter> commentPresenterProvider) {
    return new CommentViewHolder_MembersInjector(commentPresenterProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible in this package. Any value passed,
   * null included, is stored as given.
   */
  public static void injectCommentPresenter(
      CommentViewHolder instance, SingleCommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }
}
