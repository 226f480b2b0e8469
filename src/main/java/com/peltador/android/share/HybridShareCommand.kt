/*
 * Handles the "share" bridge command from a web view by choosing a share sheet request from the
 * command's arguments and showing it, or falling back to a plain share. `run` first checks that
 * the activity can still host fragments. It then reads the url, the optional text and title, and
 * an optional "data" map. The share type, a gift-code query parameter or a fetched asset picks the
 * request type. A null request at the end of that choice sends control to `shareLauncher` instead
 * of the sheet.
 */
package com.peltador.android.share

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.share.sheet.ActionIcon
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher
import com.peltador.android.utils.ShareOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeContext as BridgeCommandOptions
import unnamed.Logger
import unnamed.SharingManager as ShareLauncher

class HybridShareCommand(
    private val activity: Activity,
    private val shareLauncher: ShareLauncher,
    private val assetFetcher: ShareAssetFetcher,
) : BridgeCommand("share") {

    companion object {}

    override suspend fun run(webview: WebView, id: Int, args: BridgeCommandOptions): BridgeCommandResult {
        // Only a FragmentActivity can host the sheet, so any other activity fails the command at
        // once.
        val fragmentActivity = activity as? FragmentActivity
            ?: return BridgeCommandResult.failure(id)
        // Stops before any parsing or fetching when the activity is finishing or its fragment
        // state is already saved, because a sheet could not be shown normally then.
        if (fragmentActivity.isFinishing || fragmentActivity.supportFragmentManager.isStateSaved) {
            return BridgeCommandResult.failure(id)
        }

        val url = args.getString("url")
        val text = args.getOptionalString("text")
        val title = args.getOptionalString("title")
        // Only a Map value is kept, with each key turned into a string, so a key of 1 becomes "1".
        // Any other value, or a missing "data", leaves dataMap null, and every later lookup yields
        // null.
        val dataMap = args.params["data"]?.let {
            when (it) {
                is Map<*, *> -> it.mapKeys { entry -> entry.key.toString() }
                else -> null
            }
        }
        Logger.logDebug("HybridShareCommand: url=%s dataMap=%s", url, dataMap.toString())
        val uri = Uri.parse(url).getQueryParameter("uri")

        val shareType = dataMap?.get("shareType")?.toString()
        val shareAssetType = dataMap?.get("assetType")?.toString()
        val shareEntityId = dataMap?.get("entityId")?.toString()
        Logger.logDebug(
            "HybridShareCommand: shareType=%s assetType=%s entityId=%s",
            shareType.toString(), shareAssetType.toString(), shareEntityId.toString()
        )

        // Branch order matters: "single-share" wins first, any other non-empty type comes next,
        // and only a null or empty type reaches the gift-code check and then the asset fetch.
        val bottomSheetRequest = when {
            shareType == "single-share" -> {
                ShareBottomSheetRequest.SingleItemShareBottomSheetRequest(
                    url = url,
                    uri = uri,
                    imageUrl = dataMap?.get("nytShareSheetPreviewImageUrl")?.toString(),
                    title = title,
                    subtitle = dataMap?.get("subtitle")?.toString(),
                    assetType = shareAssetType,
                    instagramShareJsonUrl = dataMap?.get("nytInstagramShareJsonUrl")?.toString(),
                    actionLabel = dataMap?.get("action")?.toString(),
                    entityId = shareEntityId,
                    actionIcon = ActionIcon.fromString(dataMap?.get("icon")?.toString()),
                    displayName = dataMap?.get("displayName")?.toString(),
                    shareType = shareType,
                )
            }
            // Any other non-empty share type is treated as a counter share
            !shareType.isNullOrEmpty() -> {
                ShareBottomSheetRequest.CulturalMomentBestOfCounterShare(
                    url = url,
                    uri = uri,
                    title = title,
                    imageUrl = dataMap?.get("nytShareSheetPreviewImageUrl")?.toString(),
                    instagramShareJsonUrl = dataMap?.get("nytInstagramShareJsonUrl")?.toString(),
                    listIdentifier = dataMap?.get("action")?.toString(),
                    shareType = shareType,
                )
            }
            // Gift articles are determined by having an unlocked_article_code query parameter
            Uri.parse(url).getQueryParameter("unlocked_article_code") != null -> {
                ShareBottomSheetRequest.GiftArticleShare(
                    url = url,
                    uri = uri,
                    title = title,
                    imageUrl = dataMap?.get("nytShareSheetPreviewImageUrl")?.toString(),
                )
            }
            // Otherwise, fetch the asset and show the video share sheet for it
            else -> {
                // The url itself is passed as the asset id. A failed fetch is logged and mapped to
                // null, which makes the fallback share below run instead of a sheet.
                assetFetcher.fetch(url).fold(
                    onSuccess = { asset ->
                        ShareBottomSheetRequest.VideoShare(
                            url = asset.url,
                            uri = asset.uri,
                            title = asset.headline,
                            imageUrl = asset.imageUrl,
                            shareContentType = asset.type
                        )
                    },
                    onFailure = { error ->
                        Logger.logInfoThrowable(error)
                        null
                    }
                )
            }
        }

        if (bottomSheetRequest != null) {
            // The sheet is shown on the main dispatcher, since this suspend function may be
            // resumed on another thread, for example after the network fetch.
            withContext(Dispatchers.Main) {
                ShareSheetLauncher.showShareSheet(
                    context = fragmentActivity,
                    request = bottomSheetRequest,
                )
            }
        } else {
            // The fallback is the only path that uses `text`, and it always passes PROGRAM_VIEW as
            // the origin.
            shareLauncher.share(activity, url, text, title, ShareOrigin.PROGRAM_VIEW)
        }
        // Success is reported whether the sheet or the fallback ran. Only the activity checks
        // above return failure.
        return BridgeCommandResult.success(id)
    }

}
