/*
 * Fills the four dependency fields of a WriteCommentPresenter from providers. injectMembers
 * handles an existing instance. The static setters are also called one by one from
 * WriteCommentPresenter_Factory.get() for instances that the factory has just built. Each setter
 * writes one package-visible field directly, so the presenter's constructor cannot rely on any of
 * these values.
 */
package com.peltador.android.comments.presenter;

import com.peltador.android.store.comments.CommentStore;

import com.peltador.android.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Used for instances that already exist. Newly built instances get the same four assignments from
 * the factory instead.
 */
public final class WriteCommentPresenter_MembersInjector implements MembersInjector<WriteCommentPresenter> {
  private final Provider<CommentStore> commentStoreProvider;

  private final Provider<CommentWriteMenuPresenter> commentWriteMenuPresenterProvider;

  private final Provider<CommentLayoutPresenter> commentLayoutPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Stores the providers without calling them.
   */
  public WriteCommentPresenter_MembersInjector(Provider<CommentStore> commentStoreProvider,
      Provider<CommentWriteMenuPresenter> commentWriteMenuPresenterProvider,
      Provider<CommentLayoutPresenter> commentLayoutPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.commentStoreProvider = commentStoreProvider;
    this.commentWriteMenuPresenterProvider = commentWriteMenuPresenterProvider;
    this.commentLayoutPresenterProvider = commentLayoutPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<WriteCommentPresenter> create(
      Provider<CommentStore> commentStoreProvider,
      Provider<CommentWriteMenuPresenter> commentWriteMenuPresenterProvider,
      Provider<CommentLayoutPresenter> commentLayoutPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new WriteCommentPresenter_MembersInjector(commentStoreProvider, commentWriteMenuPresenterProvider, commentLayoutPresenterProvider, appPreferencesProvider);
  }

  /**
   * Fetches each dependency and assigns it in a fixed order. A failure from any provider leaves
   * the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(WriteCommentPresenter instance) {
    injectCommentStore(instance, commentStoreProvider.get());
    injectCommentWriteMenuPresenter(instance, commentWriteMenuPresenterProvider.get());
    injectCommentLayoutPresenter(instance, commentLayoutPresenterProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Shared with WriteCommentPresenter_Factory, so any change to a setter's signature must be made
   * in both places.
   */
  public static void injectCommentStore(WriteCommentPresenter instance,
      CommentStore commentStore) {
    instance.commentStore = commentStore;
  }

  /**
   * Overwrites any value already in the field.
   */
  public static void injectCommentWriteMenuPresenter(WriteCommentPresenter instance,
      CommentWriteMenuPresenter commentWriteMenuPresenter) {
    instance.commentWriteMenuPresenter = commentWriteMenuPresenter;
  }

  public static void injectCommentLayoutPresenter(WriteCommentPresenter instance,
      CommentLayoutPresenter commentLayoutPresenter) {
    instance.commentLayoutPresenter = commentLayoutPresenter;
  }

  public static void injectAppPreferences(WriteCommentPresenter instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
