/*
 * Wraps the asset lookup in an RxJava Single: the URI is fetched through AssetRetriever, cast to
 * VideoAsset and turned into a VrItem by the injected VrItemFunc.
 */
package com.peltador.android.media.data

import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.assetretriever.AssetSource
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItemFunc
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class VideoStore(
    private val vrVideoItemFunc: VrItemFunc,
    private val assetRetriever: AssetRetriever
) {

    /**
     * rxSingle starts the block anew on each subscription, and if the retrieved asset is not a
     * VideoAsset the cast throws and the Single emits that error.
     */
    fun getVrVideoItem(uri: String): Single<VrItem> = rxSingle {
        vrVideoItemFunc.createVrItem(
            assetRetriever.retrieveAsset(AssetSource.UriAssetSource(uri), null) as VideoAsset
        )
    }
}
