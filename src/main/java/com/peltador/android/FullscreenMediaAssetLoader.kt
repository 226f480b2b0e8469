package com.peltador.android

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.api.cms.ImageAsset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.Logger

/**
 * The asset a full-screen media intent names (by its data or asset extras, as HybridLinkHandlerImpl
 * opens the screen), retrieved while the screen lives: an image asset's largest crop is shown; an
 * asset that can't be had closes the screen.
 */
internal object FullscreenMediaAssetLoader {

    @JvmStatic
    fun load(activity: FragmentActivity, assetRetriever: AssetRetriever, intent: Intent, showImage: (String) -> Unit) {
        activity.lifecycleScope.launch {
            val asset = try {
                assetRetriever.retrieve(AssetRequest.fromIntent(intent), null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(e, "FullscreenMedia: failed to retrieve asset")
                null
            }
            if (asset == null) {
                activity.finish()
                return@launch
            }
            val crops = (asset as? ImageAsset)?.image?.crops
            (crops?.superJumbo ?: crops?.jumbo ?: crops?.articleLarge)?.url?.let(showImage)
        }
    }
}
