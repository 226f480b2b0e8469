package com.peltador.android

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.api.cms.Image
import com.peltador.android.api.cms.ImageAsset
import com.peltador.android.api.cms.SlideshowAsset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.Logger

/**
 * The asset a full-screen media intent names (by its data or asset extras, as HybridLinkHandlerImpl
 * opens the screen), retrieved while the screen lives: an image asset's largest crop is shown with its
 * caption, a slideshow asset's slides are; an asset that can't be had closes the screen.
 */
internal object FullscreenMediaAssetLoader {

    @JvmStatic
    fun load(activity: FragmentActivity, assetRetriever: AssetRetriever, intent: Intent, showImage: (String, Image) -> Unit,
             showSlideshow: (SlideshowAsset) -> Unit) {
        activity.lifecycleScope.launchWhenStarted {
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
                return@launchWhenStarted
            }
            if (asset is SlideshowAsset) showSlideshow(asset)
            (asset as? ImageAsset)?.image?.let { image -> largestUrl(image)?.let { showImage(it, image) } }
        }
    }

    /** The URL of [image]'s largest crop that the full-screen screen shows. */
    @JvmStatic
    fun largestUrl(image: Image?): String? = image?.crops?.let { it.superJumbo ?: it.jumbo ?: it.articleLarge }?.url
}
