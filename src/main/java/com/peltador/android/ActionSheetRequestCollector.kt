package com.peltador.android

import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.peltador.android.features.actionsheet.ui.ActionSheetBottomSheet
import com.peltador.android.media.common.AudioType
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher
import com.peltador.android.utils.SaveOrigin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.FeedAction.ListenAction
import unnamed.Saveable
import unnamed.SingleArticleActivityNavigator

/** Brings up the action sheet over the article screen each time its launcher asks (the page's bridge asks through it). */
fun SingleArticleActivity.collectActionSheetRequests() {
    lifecycleScope.launch { actionSheetLauncher.requests.collect(ActionSheetRequestCollector(this@collectActionSheetRequests)) }
}

/**
 * Puts the sheet's composition over the activity's content on the first request, and brings the sheet up on each one;
 * the sheet shows what its state holds, and its actions go to the activity's share, save, audio and navigation.
 */
internal class ActionSheetRequestCollector(private val activity: SingleArticleActivity) : FlowCollector<Unit> {
    private val requests = mutableIntStateOf(0)

    override suspend fun emit(value: Unit) {
        if (requests.intValue == 0) {
            val view = ComposeView(activity).apply { setContent { ArticleActionSheet(activity, requests.intValue) } }
            activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        requests.intValue++
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ArticleActionSheet(activity: SingleArticleActivity, request: Int) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Each request brings the sheet up; this starts before the sheet composes, so the sheet is on its way up when it does.
    LaunchedEffect(request) { ActionSheetCoroutine(sheetState).run() }
    val openArticle: (String, String?) -> Unit = { url, uri ->
        activity.startActivity(SingleArticleActivityNavigator().createUrlIntent(activity, url, SaveOrigin.ACTION_BOTTOM_SHEET.value, false, false, uri))
    }
    ActionSheetBottomSheet(
        sheetState = sheetState,
        onNavigate = openArticle,
        onShareAction = { url, uri, title, imageUrl, _ ->
            ShareSheetLauncher.showShareSheet(activity, ShareBottomSheetRequest.ArticleShare(url, uri, title, imageUrl))
        },
        onGiftTapped = { url, uri, title, imageUrl ->
            ShareSheetLauncher.showShareSheet(activity, ShareBottomSheetRequest.GiftArticleShare(url, uri, title, imageUrl))
        },
        onListenAction = { action -> activity.lifecycleScope.launch { activity.hybridAudioHandler.playResolvingVideo(action.toMediaItem()) } },
        onSaveAction = { url, uri, _, saved ->
            val item = object : Saveable {
                override val uri: String = uri ?: url
                override val url: String = url
            }
            if (saved) {
                activity.saveHandler.unsave(saveable = item, saveOrigin = SaveOrigin.ACTION_BOTTOM_SHEET) {}
            } else {
                activity.saveHandler.saveWithCallback(saveable = item, saveOrigin = SaveOrigin.ACTION_BOTTOM_SHEET) {}
            }
        },
        // The article's comments are on its page: the comments row opens the article it names.
        onCommentsAction = openArticle,
    )
}

/** The listen action's audio as the player plays it. */
private fun ListenAction.toMediaItem() = NYTMediaItem(
    mediaId = audioSourceId ?: audioAssetUri,
    mediaUrl = audioFileUrl,
    displayTitle = audioHeadline ?: articleHeadline.orEmpty(),
    assetUri = articleUri,
    publishDate = publishDate,
    iconUrl = showOrPublisherImageUrl,
    albumArt = widePromotionalImageUrl ?: promotionalImageUrl,
    mediaDurationInSeconds = audioLength?.toLong(),
    audioType = AudioType.AUDIO,
    shareUrl = articleUrl,
    podcastName = showOrPublisherName,
    audioUri = audioAssetUri,
)
