/*
 * Implements the Persister contract on top of AssetRepository. read turns a repository lookup into
 * a Maybe, and write runs the insert on the given dispatcher as a Single.
 */
package com.peltador.android.assetretriever

import com.peltador.android.api.cms.Asset
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import com.peltador.android.external.store3.base.Persister

class AssetPersister(
    private val repository: AssetRepository,
    private val dispatcher: CoroutineDispatcher
) : Persister<Asset, AssetRequest> {

    private fun emitAssetOrComplete(request: AssetRequest, emitter: MaybeEmitter<Asset>) {
        val asset = repository.loadAsset(request)
        // A missing asset completes the Maybe empty instead of signalling an error.
        if (asset == null) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(asset)
        }
    }

    /**
     * The lookup runs again on each subscription.
     */
    override fun read(key: AssetRequest): Maybe<Asset> = Maybe.create {
        emitAssetOrComplete(key, it)
    }

    override fun write(key: AssetRequest, raw: Asset): Single<Boolean> = rxSingle(
        dispatcher
    ) {
        // The third argument is an empty list. The Single yields true unless the insert throws, in
        // which case it errors.
        repository.insertOrUpdateAsset(key, raw, listOf())
        true
    }
}
