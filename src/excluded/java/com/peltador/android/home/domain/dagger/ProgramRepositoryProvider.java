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

public final class ProgramRepositoryProvider implements Factory<ProgramRepository> {
   /**
    * Forwards all nine dependencies unchanged and in the same order to ProgramRepositoryModule. A
    * new repository dependency has to be added both here and in that module's method.
    */
   public static ProgramRepository provideProgramRepository(com.apollographql.apollo.a apollo, QueryExecutor queryExecutor, AdParams adParams, ProgramAssetDatabase database, ResourcePrecacher precacher, AssetRetriever assetRetriever, RecentlyViewedManager recentlyViewedManager, ResourceDownloadStore downloadStore, ProgramHtmlStore htmlStore) {
      return Preconditions.checkNotNull(ProgramRepositoryModule.INSTANCE.provideProgramRepository(apollo, queryExecutor, adParams, database, precacher, assetRetriever, recentlyViewedManager, downloadStore, htmlStore));
   }
}
