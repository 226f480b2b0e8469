/*
 * Builds the identifier store over the database's queue access object and keeps no state of its
 * own.
 */
package com.peltador.android.assetretriever

/** Makes the asset database's stores. */
class AssetStoreFactory {
    companion object {
        fun createAssetIdentifierStore(database: AssetRetrieverDatabase): AssetIdentifierStore = AssetIdentifierStore(database.queueDao())
    }
}
