/*
 * Supplies ProgramAssetFetcher instances to Dagger's dependency injection, holding a provider of
 * ProgramDao and routing each get() through newInstance with a dao taken from that provider.
 */
package com.peltador.android.api.cms;

import com.peltador.android.room.home.ProgramDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramAssetFetcher_Factory implements Factory<ProgramAssetFetcher> {
    private final Provider<ProgramDao> daoProvider;

    public ProgramAssetFetcher_Factory(Provider<ProgramDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static ProgramAssetFetcher_Factory create(Provider<ProgramDao> daoProvider) {
        return new ProgramAssetFetcher_Factory(daoProvider);
    }

    public static ProgramAssetFetcher newInstance(ProgramDao dao) {
        return new ProgramAssetFetcher(dao);
    }

    @Override
    public ProgramAssetFetcher get() {
        // Each call asks the provider again and builds a new fetcher, so nothing is cached here.
        return newInstance(daoProvider.get());
    }
}
