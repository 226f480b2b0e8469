package com.peltador.android.assetretriever

import unnamed.AssetStoreConfig

/** Provides the asset database's access objects and the asset store. */
object AssetRetrieverModule {
    fun provideAssetDao(database: AssetRetrieverDatabase): AssetDao = database.assetDao()

    fun provideAssetStore(config: AssetStoreConfig): AssetStore = AssetStore(config.assetDao, config.moshi)
}
