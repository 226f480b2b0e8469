/*
 * Opens the program database and builds the program repository from two network-backed stores, one
 * plain and one personalized. Both stores share one persister and one parser, so they read from
 * and write to the same database. The repository receives both stores plus that same persister.
 */
package com.peltador.android.home.domain.dagger

import android.app.Application
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.home.domain.data.ProgramRepositoryImpl
import com.peltador.android.home.domain.data.database.ProgramAssetDatabase
import com.peltador.android.home.domain.data.database.ProgramPersister
import com.peltador.android.home.domain.data.graphql.HomeApolloClientFactory
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.resourcedownloader.ResourceRetriever
import dagger.Module
import dagger.Provides
import org.threeten.bp.Instant
import java.util.concurrent.TimeUnit
import unnamed.ClientAdParams
import unnamed.FastlyHeadersManager
import unnamed.HomeResourceStore
import unnamed.ProgramHtmlPersister
import unnamed.ProgramParser
import unnamed.ProgramRepository
import unnamed.ProgramStore
import unnamed.mh

@Module
object ProgramRepositoryModule {
    /**
     * This method is unscoped, so Dagger calls it for every request, and each call builds a new
     * database instance over the same file.
     */
    @Provides
    fun provideProgramAssetDatabase(application: Application): ProgramAssetDatabase =
        ProgramAssetDatabase.buildDatabase(application)

    @Provides
    fun provideProgramRepository(
        apolloClient: mh,
        queryExecutor: QueryExecutor,
        clientAdParams: ClientAdParams,
        database: ProgramAssetDatabase,
        homeResourceStore: HomeResourceStore,
        assetRetriever: AssetRetriever,
        recentlyViewedManager: RecentlyViewedManager,
        resourceRetriever: ResourceRetriever,
        programHtmlPersister: ProgramHtmlPersister,
        fastlyHeadersManager: FastlyHeadersManager
    ): ProgramRepository {
        // The 24-hour duration given to the persister matches the 24-hour expiry the factory sets
        // on each store's memory policy.
        val persister = ProgramPersister(database, 24L, TimeUnit.HOURS, programHtmlPersister)
        // Instant::now is passed as a function, so the parser can read the current time whenever
        // it uses it rather than once here.
        val programParser = ProgramParser(Instant::now, fastlyHeadersManager)
        val programStore = ProgramStore.wrap(
            HomeApolloClientFactory.createProgramStore(
                apolloClient,
                queryExecutor,
                clientAdParams,
                persister,
                programParser
            )
        )
        val personalizedStore = ProgramStore.wrap(
            HomeApolloClientFactory.createPersonalizedStore(
                apolloClient,
                queryExecutor,
                clientAdParams,
                persister,
                programParser
            )
        )
        // The arguments are positional and both stores have the same type, so swapping the first
        // two would still compile but would silently mix up personalized and plain data.
        return ProgramRepositoryImpl(
            personalizedStore,
            programStore,
            persister,
            homeResourceStore,
            assetRetriever,
            recentlyViewedManager,
            resourceRetriever
        )
    }
}
