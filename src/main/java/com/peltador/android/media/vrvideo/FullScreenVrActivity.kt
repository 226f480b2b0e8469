package com.peltador.android.media.vrvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.peltador.android.BaseAppCompatActivity
import com.peltador.android.R
import com.peltador.android.analytics.event.video.VideoReferringSource
import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItemFunc
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItemMapper
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.launch
import unnamed.Logger

/**
 * Plays one 360° video full screen: the video asset the intent names (by its URI, else its id, as the
 * asset retriever takes them), handed to the activity's VR presenter to play. The screen carries the
 * video's title; a video that can't be had closes it.
 */
class FullScreenVrActivity : BaseAppCompatActivity() {
    lateinit var assetRetriever: AssetRetriever
    lateinit var vrPresenter: VrPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected from the activity component, as its Hilt base would, before the screen is built.
        (ActivityComponentManager(this).generatedComponent() as FullScreenVrActivity_GeneratedInjector).injectFullScreenVrActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fullscreen_vr_video_activity)
        lifecycleScope.launch {
            val asset = try {
                assetRetriever.retrieveAsset(AssetRequest.fromIntent(intent), null)
            } catch (e: Exception) {
                Logger.e(e, "Error loading the VR video")
                finish()
                return@launch
            }
            title = asset.displayTitle
            // The video goes to the VR presenter, which plays it (as a playlist card hands over its video).
            (asset as? VideoAsset)?.let { VrItemMapper(VrItemFunc()).apply(it, null) }?.let {
                vrPresenter.setCurrentItem(it)
                vrPresenter.resumeVideo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        vrPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        vrPresenter.onPause()
    }

    override fun onDestroy() {
        vrPresenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ASSET_ID = "com.peltador.android.extra.ASSET_ID"
        private const val EXTRA_ASSET_URI = "com.peltador.android.extra.ASSET_URI"
        private const val EXTRA_REFERRING_SOURCE = "com.peltador.android.extra.FULLSCREEN_VIDEO_REFERRING_SOURCE"

        /** Opens the video asset [assetId] (its URI [assetUri] when there is one), as opened from [source]. */
        @JvmStatic
        fun newIntent(context: Context, source: VideoReferringSource, assetId: Long, assetUri: String?): Intent =
            createIntent(context, source, assetId).putExtra(EXTRA_ASSET_URI, assetUri)

        @JvmStatic
        fun getStartIntent(context: Context, source: VideoReferringSource, assetId: Long, assetUri: String?): Intent =
            newIntent(context, source, assetId, assetUri)

        @JvmStatic
        fun createIntent(context: Context, source: VideoReferringSource, assetId: Long): Intent =
            Intent(context, FullScreenVrActivity::class.java)
                .putExtra(EXTRA_ASSET_ID, assetId)
                .putExtra(EXTRA_REFERRING_SOURCE, source.ordinal)
    }
}
