/*
 * Fills a CommentsLayout's adapter and presenter fields from two providers. injectMembers fetches
 * both in order and assigns them through static setters that write the package-visible fields
 * directly.
 */
package com.peltador.android.comments.ui;

import com.peltador.android.comments.CommentsPagerAdapter;
import com.peltador.android.comments.presenter.CommentLayoutPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class CommentsLayout_MembersInjector implements MembersInjector<CommentsLayout> {
  private final Provider<CommentsPagerAdapter> adapterProvider;

  private final Provider<CommentLayoutPresenter> commentLayoutPresenterProvider;

  public CommentsLayout_MembersInjector(Provider<CommentsPagerAdapter> adapterProvider,
      Provider<CommentLayoutPresenter> commentLayoutPresenterProvider) {
    this.adapterProvider = adapterProvider;
    this.commentLayoutPresenterProvider = commentLayoutPresenterProvider;
  }

  public static MembersInjector<CommentsLayout> create(
      Provider<CommentsPagerAdapter> adapterProvider,
      Provider<CommentLayoutPresenter> commentLayoutPresenterProvider) {
    return new CommentsLayout_MembersInjector(adapterProvider, commentLayoutPresenterProvider);
  }

  /**
   * The adapter is assigned before the presenter. If the presenter's provider throws, the adapter
   * is already set.
   */
  @Override
  public void injectMembers(CommentsLayout instance) {
    injectAdapter(instance, adapterProvider.get());
    injectCommentLayoutPresenter(instance, commentLayoutPresenterProvider.get());
  }

  public static void injectAdapter(CommentsLayout instance, CommentsPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCommentLayoutPresenter(CommentsLayout instance,
      CommentLayoutPresenter commentLayoutPresenter) {
    instance.commentLayoutPresenter = commentLayoutPresenter;
  }
}
