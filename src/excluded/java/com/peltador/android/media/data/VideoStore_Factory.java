/*
 * Builds VideoStore objects for dependency injection. The factory keeps one Provider for each
 * constructor argument, and each get() call asks both Providers for a value and passes them to
 * newInstance, which calls the VideoStore constructor. The static create and newInstance methods
 * let callers build the factory or a store without going through an instance.
 */
package com.peltador.android.media.data;

import com.peltador.android.assetretriever.AssetRetriever;

import unnamed.InstanceFactory;
import javax.inject.Provider;
import unnamed.VrVideoItemFunc;

public final class VideoStore_Factory implements InstanceFactory<VideoStore> {

    private final Provider<VrVideoItemFunc> vrVideoItemFuncProvider;

    private final Provider<AssetRetriever> assetRetrieverProvider;

    public VideoStore_Factory(Provider<VrVideoItemFunc> vrVideoItemFuncProvider, Provider<AssetRetriever> assetRetrieverProvider) {
        this.vrVideoItemFuncProvider = vrVideoItemFuncProvider;
        this.assetRetrieverProvider = assetRetrieverProvider;
    }

    public static VideoStore_Factory create(Provider<VrVideoItemFunc> vrVideoItemFuncProvider, Provider<AssetRetriever> assetRetrieverProvider) {
        return new VideoStore_Factory(vrVideoItemFuncProvider, assetRetrieverProvider);
    }

    public static VideoStore newInstance(VrVideoItemFunc vrVideoItemFunc, AssetRetriever assetRetriever) {
        return new VideoStore(vrVideoItemFunc, assetRetriever);
    }

    @Override
    public VideoStore get() {
        // Both Providers are asked again on every get(), so whether two stores share a dependency
        // depends only on how each Provider is bound.
        return newInstance(vrVideoItemFuncProvider.get(), assetRetrieverProvider.get());
    }
}
