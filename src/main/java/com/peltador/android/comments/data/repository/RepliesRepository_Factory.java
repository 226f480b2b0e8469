/*
 * Builds RepliesRepository for injection from four data source providers. create captures the
 * providers, and get resolves each one once per call in constructor order. newInstance then calls
 * the repository constructor directly, so every get produces a separate repository with freshly
 * resolved inputs.
 */
package com.peltador.android.comments.data.repository;

import com.peltador.android.comments.data.remote.getcommentbypermid.BatchCommentsDataSource;
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource;
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadTreeDataSource;
import com.peltador.android.comments.data.remote.getcommentbypermid.GetThreadCriticalPathDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies RepliesRepository through Factory.get from four data sources. These are the thread
 * tree, batch comments, a single thread and the thread critical path, all from the
 * getcommentbypermid package.
 */
public final class RepliesRepository_Factory implements Factory {
  /**
   * Provider for the thread tree data source, the first constructor argument.
   */
  private final Provider<GetCommentThreadTreeDataSource> getCommentThreadTreeDataSourceProvider;

  /**
   * Provider for the batch comments data source, second in constructor order.
   */
  private final Provider<BatchCommentsDataSource> batchCommentsDataSourceProvider;

  private final Provider<GetCommentThreadDataSource> getCommentThreadDataSourceProvider;

  /**
   * Provider for the critical path data source, the last constructor argument.
   */
  private final Provider<GetThreadCriticalPathDataSource> getThreadCriticalPathDataSourceProvider;

  /**
   * Private; callers go through create, which accepts the four providers in this same order.
   */
  private RepliesRepository_Factory(
      Provider<GetCommentThreadTreeDataSource> getCommentThreadTreeDataSourceProvider,
      Provider<BatchCommentsDataSource> batchCommentsDataSourceProvider,
      Provider<GetCommentThreadDataSource> getCommentThreadDataSourceProvider,
      Provider<GetThreadCriticalPathDataSource> getThreadCriticalPathDataSourceProvider) {
    this.getCommentThreadTreeDataSourceProvider = getCommentThreadTreeDataSourceProvider;
    this.batchCommentsDataSourceProvider = batchCommentsDataSourceProvider;
    this.getCommentThreadDataSourceProvider = getCommentThreadDataSourceProvider;
    this.getThreadCriticalPathDataSourceProvider = getThreadCriticalPathDataSourceProvider;
  }

  public static RepliesRepository_Factory create(
      Provider<GetCommentThreadTreeDataSource> getCommentThreadTreeDataSourceProvider,
      Provider<BatchCommentsDataSource> batchCommentsDataSourceProvider,
      Provider<GetCommentThreadDataSource> getCommentThreadDataSourceProvider,
      Provider<GetThreadCriticalPathDataSource> getThreadCriticalPathDataSourceProvider) {
    return new RepliesRepository_Factory(getCommentThreadTreeDataSourceProvider, batchCommentsDataSourceProvider, getCommentThreadDataSourceProvider, getThreadCriticalPathDataSourceProvider);
  }

  /**
   * Public path that takes ready data source instances instead of providers. The four arguments
   * must follow the constructor order: tree, batch, single thread, critical path.
   */
  public static RepliesRepository newInstance(
      GetCommentThreadTreeDataSource getCommentThreadTreeDataSource,
      BatchCommentsDataSource batchCommentsDataSource,
      GetCommentThreadDataSource getCommentThreadDataSource,
      GetThreadCriticalPathDataSource getThreadCriticalPathDataSource) {
    return new RepliesRepository(getCommentThreadTreeDataSource, batchCommentsDataSource, getCommentThreadDataSource, getThreadCriticalPathDataSource);
  }

  @Override
  public RepliesRepository get() {
    // Resolution order is tree, batch, thread, critical path. If any provider throws, the later
    // ones are not called and no repository is returned.
    return newInstance(getCommentThreadTreeDataSourceProvider.get(), batchCommentsDataSourceProvider.get(), getCommentThreadDataSourceProvider.get(), getThreadCriticalPathDataSourceProvider.get());
  }
}
