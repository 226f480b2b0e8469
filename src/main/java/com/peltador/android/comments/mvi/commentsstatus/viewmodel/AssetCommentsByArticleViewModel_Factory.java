/*
 * Creates AssetCommentsByArticleViewModel objects from four Dagger providers. create stores the
 * providers without calling them. Each later get call asks every provider for a value, casts it to
 * the parameter type, and hands the four values to newInstance in the order repository, mapper,
 * SavedStateHandle, connectivity observer. newInstance can also be called directly with ready-made
 * objects, bypassing the providers.
 */
package com.peltador.android.comments.mvi.commentsstatus.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.android.comments.data.repository.AssetCommentsRepository;
import com.peltador.android.comments.mvi.connectivity.ConnectivityObserver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetCommentsByArticleViewModel_Factory implements Factory {
  private final Provider commentsByArticleRepositoryProvider;

  private final Provider commentsStatusMapperProvider;

  private final Provider savedStateHandleProvider;

  private final Provider connectivityObserverProvider;

  private AssetCommentsByArticleViewModel_Factory(
      Provider commentsByArticleRepositoryProvider,
      Provider commentsStatusMapperProvider,
      Provider savedStateHandleProvider,
      Provider connectivityObserverProvider) {
    this.commentsByArticleRepositoryProvider = commentsByArticleRepositoryProvider;
    this.commentsStatusMapperProvider = commentsStatusMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public AssetCommentsByArticleViewModel get() {
    // Providers are queried in parameter order, left to right, so a provider that throws stops the
    // later ones from being called; nothing is cached, so each call yields a new view model.
    return newInstance(
        (AssetCommentsRepository) commentsByArticleRepositoryProvider.get(),
        (CommentsStatusMapper) commentsStatusMapperProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get(),
        (ConnectivityObserver) connectivityObserverProvider.get());
  }

  /**
   * Every parameter is typed Provider, so swapping two arguments still compiles and only fails at
   * get().
   */
  public static AssetCommentsByArticleViewModel_Factory create(
      Provider commentsByArticleRepositoryProvider,
      Provider commentsStatusMapperProvider,
      Provider savedStateHandleProvider,
      Provider connectivityObserverProvider) {
    return new AssetCommentsByArticleViewModel_Factory(
        commentsByArticleRepositoryProvider,
        commentsStatusMapperProvider,
        savedStateHandleProvider,
        connectivityObserverProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order and does no null checks, so
   * null inputs reach the view model as given.
   */
  public static AssetCommentsByArticleViewModel newInstance(
      AssetCommentsRepository commentsByArticleRepository,
      CommentsStatusMapper commentsStatusMapper,
      SavedStateHandle savedStateHandle,
      ConnectivityObserver connectivityObserver) {
    return new AssetCommentsByArticleViewModel(
        commentsByArticleRepository,
        commentsStatusMapper,
        savedStateHandle,
        connectivityObserver);
  }
}
