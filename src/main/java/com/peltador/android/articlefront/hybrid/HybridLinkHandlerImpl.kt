/*
 * Routes a link tapped in hybrid content to the right destination, or opens a web URL in a Custom
 * Tab. handleUrlLoading tries a handoff first. If no handoff happens, it resolves a deep-link
 * intent and fetches the asset behind it. The asset type decides the route: image and slideshow
 * assets open a fullscreen viewer, audio assets go to the player, and anything else starts the
 * resolved intent. When the device is offline and the link needs the network, it shows a toast
 * instead.
 */
package com.peltador.android.articlefront.hybrid

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.peltador.android.FullscreenMediaActivity
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AudioAsset
import com.peltador.android.api.cms.ImageAsset
import com.peltador.android.api.cms.SlideshowAsset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.deeplink.types.handoff.HandoffManager
import com.peltador.android.deeplink.types.handoff.HandoffSource
import com.peltador.android.media.video.VideoReferringSource
import com.peltador.navigation.deeplink.DeepLinkManager
import com.peltador.navigation.deeplink.NytUrl

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.peltador.android.R.anim as AnimResources
import unnamed.AudioPlayer
import unnamed.DeepLinkQueryHelper
import unnamed.HybridLinkHandler
import unnamed.Logger
import com.peltador.android.utils.NetworkStatus
import androidx.browser.customtabs.CustomTabsIntent
import unnamed.ToastUtils
import unnamed.UrlChecker

class HybridLinkHandlerImpl(
    private val assetRetriever: AssetRetriever,
    private val deepLinkManager: DeepLinkManager,
    private val handoffManager: HandoffManager,
    private val networkStatus: NetworkStatus,
    private val audioPlayer: AudioPlayer,
) : HybridLinkHandler {
    override suspend fun handleUrlLoading(
        activity: FragmentActivity,
        url: String,
        referringSource: String,
    ) {
        // Handoff is attempted only for NytUrl links, and a ta_handoff=false query parameter turns
        // it off.
        val handledHandoff =
            if (NytUrl.isNytUrl(url) && !NytUrl.hasParam(url, "ta_handoff", "false")) {
                handoffManager.handleHandoff(activity, HandoffSource.LINK, NytUrl.toHandoffUrl(url))
            } else {
                false
            }
        if (handledHandoff) return
        val queryParams = DeepLinkQueryHelper.INSTANCE.getQueryParam(url)
        // If no intent can be resolved, the link is dropped silently.
        val intent = deepLinkManager.resolveIntent(activity, url, referringSource, queryParams) ?: return
        when (val asset = intent.retrieveAsset()) {
            is ImageAsset, is SlideshowAsset -> {
                activity.startFullscreenMedia(intent)
            }
            is AudioAsset -> {
                // Playback is switched to the main dispatcher, whichever dispatcher the caller was
                // on.
                withContext(Dispatchers.Main) {
                    audioPlayer.play(asset)
                }
            }
            else -> {
                // When offline, the toast appears if asset retrieval failed or returned nothing,
                // or if UrlChecker supports the URL; otherwise the intent is launched anyway.
                if (!networkStatus.isOnline() && (asset == null || UrlChecker.isSupported(url))) {
                    ToastUtils.showShortToastRes(activity, com.peltador.android.R.string.no_network_message)
                } else {
                    prepareDeepLinkIntent(intent, url)
                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun launch(
        context: Context,
        url: String,
    ) {
        CustomTabsIntent.Builder()
            .setStartAnimations(context, AnimResources.slide_in_bottom, 0)
            .setExitAnimations(context, 0, AnimResources.slide_out_bottom)
            .setShowTitle(true)
            .setUrlBarHidingEnabled(true)
            .setColorScheme(2)
            .build()
            .launchUrl(context, Uri.parse(url))
    }

    private fun prepareDeepLinkIntent(
        intent: Intent,
        url: String,
    ) {
        // With NEW_TASK, the launched activity is started in a new task.
        if (NytUrl.opensInNewTask(url)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private suspend fun Intent.retrieveAsset(): Asset? =
        try {
            assetRetriever.retrieve(AssetRequest.fromIntent(this), null)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops here instead of being logged
            // and turned into null.
            throw e
        } catch (e: Exception) {
            Logger.e(e, "HybridLinkHandler: failed to retrieve asset")
            // A failed retrieval is treated like a missing asset, so control falls to the offline
            // check and the plain intent launch.
            null
        }

    private fun Context.startFullscreenMedia(intent: Intent) {
        val mediaIntent =
            Intent(this, FullscreenMediaActivity::class.java).apply {
                // Stores the enum's ordinal, so the receiver must read the extra as an int.
                putExtra("com.peltador.android.extra.FULLSCREEN_VIDEO_REFERRING_SOURCE", VideoReferringSource.ARTICLE_FRONT.ordinal)
                // FILL_IN_DATA copies the resolved intent's data URI into the fresh media intent,
                // which is how the viewer learns what to show.
                fillIn(intent, Intent.FILL_IN_DATA)
            }
        startActivity(mediaIntent)
    }
}
