/*
 * Builds WriteCommentPresenter objects. For each request it calls the no-argument constructor and
 * then sets four fields through the static setters of WriteCommentPresenter_MembersInjector. The
 * factory pulls from its providers only inside get(), so each call yields a new presenter with
 * freshly fetched dependencies.
 */
package com.peltador.android.comments.presenter;

import com.peltador.android.store.comments.CommentStore;

import com.peltador.android.utils.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WriteCommentPresenter_Factory implements Factory<WriteCommentPresenter> {
  private final Provider<CommentStore> commentStoreProvider;

  private final Provider<CommentWriteMenuPresenter> commentWriteMenuPresenterProvider;

  private final Provider<CommentLayoutPresenter> commentLayoutPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public WriteCommentPresenter_Factory(Provider<CommentStore> commentStoreProvider,
      Provider<CommentWriteMenuPresenter> commentWriteMenuPresenterProvider,
      Provider<CommentLayoutPresenter> commentLayoutPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.commentStoreProvider = commentStoreProvider;
    this.commentWriteMenuPresenterProvider = commentWriteMenuPresenterProvider;
    this.commentLayoutPresenterProvider = commentLayoutPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Thin wrapper over the constructor, taking the providers in the same order.
   */
  public static WriteCommentPresenter_Factory create(
      Provider<CommentStore> commentStoreProvider,
      Provider<CommentWriteMenuPresenter> commentWriteMenuPresenterProvider,
      Provider<CommentLayoutPresenter> commentLayoutPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new WriteCommentPresenter_Factory(commentStoreProvider, commentWriteMenuPresenterProvider, commentLayoutPresenterProvider, appPreferencesProvider);
  }

  /**
   * Creates the bare object with every injected field still null. It is usable only after the four
   * setters in get() have run.
   */
  public static WriteCommentPresenter newInstance() {
    return new WriteCommentPresenter();
  }

  /**
   * Constructs first and sets fields second, because the presenter takes its dependencies through
   * fields rather than its constructor. The setters run in the same order as in the members
   * injector.
   */
  @Override
  public WriteCommentPresenter get() {
    WriteCommentPresenter instance = newInstance();
    WriteCommentPresenter_MembersInjector.injectCommentStore(instance, commentStoreProvider.get());
    WriteCommentPresenter_MembersInjector.injectCommentWriteMenuPresenter(instance, commentWriteMenuPresenterProvider.get());
    WriteCommentPresenter_MembersInjector.injectCommentLayoutPresenter(instance, commentLayoutPresenterProvider.get());
    WriteCommentPresenter_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    return instance;
  }
}
