/*
 * Wires AssetCommentsRepository to its two inputs, a remote AssetCommentsDataSource and a
 * ReporterReplyDataStore. get resolves both providers and hands the results to newInstance, which
 * calls the repository constructor.
 */
package com.peltador.android.comments.data.repository;

import com.peltador.android.comments.data.remote.commentsstatusforarticle.AssetCommentsDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies AssetCommentsRepository through Factory.get. It needs an AssetCommentsDataSource and
 * a ReporterReplyDataStore, and the latter can come from ReporterReplyDataStore_Factory in this
 * package.
 */
public final class AssetCommentsRepository_Factory implements Factory {
  /**
   * Supplies the AssetCommentsDataSource; the commentsStatus prefix follows the constructor
   * parameter name, not the type.
   */
  private final Provider<AssetCommentsDataSource> commentsStatusDataSourceProvider;

  private final Provider<ReporterReplyDataStore> reporterReplyDataStoreProvider;

  private AssetCommentsRepository_Factory(
      Provider<AssetCommentsDataSource> commentsStatusDataSourceProvider,
      Provider<ReporterReplyDataStore> reporterReplyDataStoreProvider) {
    this.commentsStatusDataSourceProvider = commentsStatusDataSourceProvider;
    this.reporterReplyDataStoreProvider = reporterReplyDataStoreProvider;
  }

  public static AssetCommentsRepository_Factory create(
      Provider<AssetCommentsDataSource> commentsStatusDataSourceProvider,
      Provider<ReporterReplyDataStore> reporterReplyDataStoreProvider) {
    return new AssetCommentsRepository_Factory(commentsStatusDataSourceProvider, reporterReplyDataStoreProvider);
  }

  /**
   * Public, so a repository can be built from ready instances without any providers; the data
   * source comes first and the data store second.
   */
  public static AssetCommentsRepository newInstance(AssetCommentsDataSource commentsStatusDataSource,
      ReporterReplyDataStore reporterReplyDataStore) {
    return new AssetCommentsRepository(commentsStatusDataSource, reporterReplyDataStore);
  }

  @Override
  public AssetCommentsRepository get() {
    // Queries the data source provider before the data store provider and returns a new repository
    // per call.
    return newInstance(commentsStatusDataSourceProvider.get(), reporterReplyDataStoreProvider.get());
  }
}
