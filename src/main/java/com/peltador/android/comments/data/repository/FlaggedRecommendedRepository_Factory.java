/*
 * Builds FlaggedRecommendedRepository for injection. create captures one provider per data source,
 * get resolves them in constructor order, and newInstance performs the construction, so
 * dependencies are fetched only when a repository is requested.
 */
package com.peltador.android.comments.data.repository;

import com.peltador.android.comments.data.remote.flagcomment.FlagCommentDataSource;
import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentDataSource;
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies FlaggedRecommendedRepository through Factory.get. It holds three remote data
 * sources: flagging, recommending, and fetching the current user.
 */
public final class FlaggedRecommendedRepository_Factory implements Factory {
  private final Provider<FlagCommentDataSource> flagCommentDataSourceProvider;

  private final Provider<RecommendCommentDataSource> recommendCommentDataSourceProvider;

  /**
   * This is the same type that GetCurrentUserRemoteDataSource_Factory produces, from the
   * writenewcomment.getuser package.
   */
  private final Provider<GetCurrentUserRemoteDataSource> getCurrentUserRemoteDataSourceProvider;

  /**
   * Private; obtain instances through create, which takes the providers in the same order.
   */
  private FlaggedRecommendedRepository_Factory(
      Provider<FlagCommentDataSource> flagCommentDataSourceProvider,
      Provider<RecommendCommentDataSource> recommendCommentDataSourceProvider,
      Provider<GetCurrentUserRemoteDataSource> getCurrentUserRemoteDataSourceProvider) {
    this.flagCommentDataSourceProvider = flagCommentDataSourceProvider;
    this.recommendCommentDataSourceProvider = recommendCommentDataSourceProvider;
    this.getCurrentUserRemoteDataSourceProvider = getCurrentUserRemoteDataSourceProvider;
  }

  public static FlaggedRecommendedRepository_Factory create(
      Provider<FlagCommentDataSource> flagCommentDataSourceProvider,
      Provider<RecommendCommentDataSource> recommendCommentDataSourceProvider,
      Provider<GetCurrentUserRemoteDataSource> getCurrentUserRemoteDataSourceProvider) {
    return new FlaggedRecommendedRepository_Factory(flagCommentDataSourceProvider, recommendCommentDataSourceProvider, getCurrentUserRemoteDataSourceProvider);
  }

  /**
   * Constructs the repository from ready instances in flag, recommend, current user order,
   * matching the constructor parameters one to one.
   */
  public static FlaggedRecommendedRepository newInstance(
      FlagCommentDataSource flagCommentDataSource,
      RecommendCommentDataSource recommendCommentDataSource,
      GetCurrentUserRemoteDataSource getCurrentUserRemoteDataSource) {
    return new FlaggedRecommendedRepository(flagCommentDataSource, recommendCommentDataSource, getCurrentUserRemoteDataSource);
  }

  @Override
  public FlaggedRecommendedRepository get() {
    // Calls each provider exactly once per invocation, in field order, and returns a new
    // repository every time. A provider that throws stops construction before the repository is
    // created.
    return newInstance(flagCommentDataSourceProvider.get(), recommendCommentDataSourceProvider.get(), getCurrentUserRemoteDataSourceProvider.get());
  }
}
