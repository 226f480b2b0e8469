/*
 * Assembles a ProgramRepository from nine dependencies by resolving each one from its provider and
 * passing them all to ProgramRepositoryModule.provideProgramRepository. The constructor stores the
 * providers once, and they are read only inside get(), so nothing is resolved until a repository
 * is requested. The static method carries the same wiring for callers that already hold the
 * dependency objects. Both paths reject a null repository.
 */
package com.peltador.android.home.domain.dagger;

import com.peltador.android.apollo.QueryExecutor;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.home.domain.data.ProgramRepository;
import com.peltador.android.home.domain.data.ResourcePrecacher;
import com.peltador.android.home.domain.data.database.ProgramAssetDatabase;
import com.peltador.android.home.domain.data.database.ProgramHtmlStore;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.resourcedownloader.ResourceDownloadStore;

import unnamed.AdParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProgramRepositoryProvider implements Factory<ProgramRepository> {
   private final Provider<com.apollographql.apollo.a> apolloProvider;
   private final Provider<QueryExecutor> queryExecutorProvider;
   private final Provider<AdParams> adParamsProvider;
   private final Provider<ProgramAssetDatabase> databaseProvider;
   private final Provider<ResourcePrecacher> precacherProvider;
   private final Provider<AssetRetriever> assetRetrieverProvider;
   private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;
   private final Provider<ResourceDownloadStore> downloadStoreProvider;
   private final Provider<ProgramHtmlStore> htmlStoreProvider;

   /**
    * Parameters are positional and follow the same order as the fields and the get() call; the
    * providers are stored as given, with no null check here.
    */
   public ProgramRepositoryProvider(Provider<com.apollographql.apollo.a> apolloProvider, Provider<QueryExecutor> queryExecutorProvider, Provider<AdParams> adParamsProvider, Provider<ProgramAssetDatabase> databaseProvider, Provider<ResourcePrecacher> precacherProvider, Provider<AssetRetriever> assetRetrieverProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider, Provider<ResourceDownloadStore> downloadStoreProvider, Provider<ProgramHtmlStore> htmlStoreProvider) {
      this.apolloProvider = apolloProvider;
      this.queryExecutorProvider = queryExecutorProvider;
      this.adParamsProvider = adParamsProvider;
      this.databaseProvider = databaseProvider;
      this.precacherProvider = precacherProvider;
      this.assetRetrieverProvider = assetRetrieverProvider;
      this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
      this.downloadStoreProvider = downloadStoreProvider;
      this.htmlStoreProvider = htmlStoreProvider;
   }

   @Override
   public ProgramRepository get() {
      // Each call resolves all nine providers left to right, in parameter order, before the module
      // runs, so an exception from any provider stops the build before the module is called.
      return provideProgramRepository(apolloProvider.get(), queryExecutorProvider.get(), adParamsProvider.get(), databaseProvider.get(), precacherProvider.get(), assetRetrieverProvider.get(), recentlyViewedManagerProvider.get(), downloadStoreProvider.get(), htmlStoreProvider.get());
   }
   /**
    * Holds no state, so it can be called directly with dependencies built elsewhere, and its
    * result goes through the same null check as get().
    */
   public static ProgramRepository provideProgramRepository(com.apollographql.apollo.a apollo, QueryExecutor queryExecutor, AdParams adParams, ProgramAssetDatabase database, ResourcePrecacher precacher, AssetRetriever assetRetriever, RecentlyViewedManager recentlyViewedManager, ResourceDownloadStore downloadStore, ProgramHtmlStore htmlStore) {
      return Preconditions.checkNotNull(ProgramRepositoryModule.INSTANCE.provideProgramRepository(apollo, queryExecutor, adParams, database, precacher, assetRetriever, recentlyViewedManager, downloadStore, htmlStore));
   }
}
