/*
 * Records viewed assets other than images with the manager, and keeps each returned subscription
 * until the host lifecycle is destroyed. Instances come only from create, which registers the
 * proxy on the host so that onDestroy can dispose of that work.
 */
package com.peltador.android.recent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.ImageAsset
import com.peltador.android.extensions.plusAssign
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.recentlyviewed.toItem
import io.reactivex.disposables.CompositeDisposable

open class RecentlyViewedAddingProxy private constructor(
    private val manager: RecentlyViewedManager
) : DefaultLifecycleObserver {

    private val disposable: CompositeDisposable = CompositeDisposable()

    open fun addToRecentlyViewed(asset: Asset) {
        // Image assets are skipped; any other asset is converted and added.
        if (asset !is ImageAsset) {
            disposable += manager.addRecent(asset.toItem())
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // clear disposes of every tracked subscription, and the container still accepts later
        // additions.
        disposable.clear()
    }

    companion object {

        @JvmStatic
        fun create(
            host: LifecycleOwner,
            manager: RecentlyViewedManager
        ): RecentlyViewedAddingProxy {
            val retValue =
                RecentlyViewedAddingProxy(
                    manager
                )
            // Without this registration onDestroy is never called.
            host.lifecycle.addObserver(retValue)
            return retValue
        }
    }
}
