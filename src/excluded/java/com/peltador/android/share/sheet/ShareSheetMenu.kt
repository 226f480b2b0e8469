/*
 * Builds the actions of an article share sheet and runs them when tapped: copy link, message,
 * mail, the supported third-party apps, and a native "more" chooser. buildShareOptions is a
 * composable that keeps sheet state in remembered Compose state: a copied flag and in-progress
 * flags for SMS and Instagram. Each recomposition rebuilds the items from that state. Each click
 * either opens the store for a missing app, or hands off to SharingManager or a caller callback
 * and reports through ShareAnalyticsReporter. shareInstagramStory loads a story image through
 * ShareSheetViewModel and hands back an Instagram Stories intent, using the same text formatter as
 * copy link.
 */
package com.peltador.android.share.sheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString

import com.peltador.android.share.IntentChooserTitle
import com.peltador.android.utils.ShareOrigin

import java.net.URLEncoder

import kotlin.text.Charsets

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AppTheme
import unnamed.InstagramStoryIntentFactory
import unnamed.Logger
import unnamed.R
import unnamed.ShareAnalyticsReporter
import unnamed.ShareAppAvailability
import unnamed.ShareOptionItem
import unnamed.ShareTextFormatter
import unnamed.SharingManager

/**
 * Returns items in a fixed order: copy link, message, mail, the SupportedSharedOptions entries in
 * enum order (Instagram left out when isUnlocked), then more. It must run inside composition
 * because it reads LocalClipboardManager, AppTheme colors and remember.
 */
@Composable
fun buildShareOptions(
    articleUrl: String,
    title: String?,
    assetType: String,
    sharingManager: SharingManager,
    shareAnalyticsReporter: ShareAnalyticsReporter,
    activity: Activity,
    onInstagramShare: (clipboardManager: ClipboardManager, onSuccess: (Boolean) -> Unit,) -> Unit,
    onSmsShare: (onSuccess: (Boolean) -> Unit) -> Unit,
    analyticsSource: String?,
    onOtherShare: ((packageName: String) -> Unit)? = null,
    imageUrl: String? = null,
    subtitle: String? = null,
    isUnlocked: Boolean = false,
    onShareArticleNative: () -> Unit,
): List<ShareOptionItem> {
    val clipboardManager = LocalClipboardManager.current
    // Holds the last value passed to the onInstagramShare callback and feeds isInProgress of the
    // Instagram item only.
    var isInstagramEnabled by remember { mutableStateOf(false) }
    var isSmsEnabled by remember { mutableStateOf(false) }
    // While true, the copy item shows the copied title, check icon and copied background, and
    // further copy taps are ignored.
    var isLinkCopied by remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    // With isUnlocked, every sharing and analytics call here that takes a source gets the fixed
    // value "unlocked-article-menu" instead of analyticsSource.
    val analyticsSourceOrUnlocked = if (isUnlocked) "unlocked-article-menu" else analyticsSource

    fun handleInstagramResult(success: Boolean) {
        isInstagramEnabled = success
    }

    fun handleSmsResult(success: Boolean) {
        isSmsEnabled = success
    }

    val shareViaMail: () -> Unit = {
        sharingManager.shareByMail(
            activity,
            articleUrl,
            title,
            assetType,
            IntentChooserTitle.ARTICLE,
            ShareOrigin.ARTICLE_FRONT,
            imageUrl,
            analyticsSourceOrUnlocked,
        )
        shareAnalyticsReporter.reportMailShare()
    }

    val launchSmsShare: () -> Unit = {
        onSmsShare { success ->
            handleSmsResult(success)
        }
    }

    // For example, a tap at 0 s copies and shows "copied", a tap at 3 s does nothing, and after
    // 5000 ms the flag resets so copying works again.
    val copyArticleLink: () -> Unit = {
        if (!isLinkCopied) {
            shareAnalyticsReporter.reportLinkCopied(analyticsSourceOrUnlocked, imageUrl)
            isLinkCopied = true
            clipboardManager.setText(AnnotatedString(buildShareText(articleUrl, subtitle)))
            // The reset runs in rememberCoroutineScope, so it is cancelled if this call leaves
            // composition before the delay ends.
            coroutineScope.launch {
                delay(5000)
                isLinkCopied = false
            }
        }
    }

    // Used only when onOtherShare is null. It shares through shareToApp with the option's package
    // and subtitle as caption, then reports under the option's display name.
    val shareWithFallback: (String, String, SupportedSharedOptions) -> Unit =
        fun(url: String, shareTitle: String, options: SupportedSharedOptions) {
            with(sharingManager) {
                shareToApp(
                    activity,
                    url,
                    shareTitle,
                    null,
                    ShareOrigin.ARTICLE_FRONT,
                    packageName = options.packageName,
                    caption = subtitle,
                )
            }
            with(shareAnalyticsReporter) {
                reportShare(
                    options.displayName,
                    analyticsSourceOrUnlocked,
                    imageUrl,
                )
            }
        }

    // The analytics report is sent before the native share is triggered.
    val shareMore: () -> Unit = {
        with(shareAnalyticsReporter) {
            reportMoreShare(articleUrl, analyticsSourceOrUnlocked, imageUrl)
        }
        onShareArticleNative()
    }
    return buildList {
        add(
            ShareOptionItem(
                titleRes = if (isLinkCopied) R.string.copied else R.string.share_button_copy_link,
                iconRes = if (isLinkCopied) R.drawable.ic_link_copied_check else R.drawable.ic_link,
                background = if (isLinkCopied)
                    AppTheme.colors.copiedLinkBackground
                else AppTheme.colors.linkBackground,
                onClick = copyArticleLink,
            )
        )
        add(
            ShareOptionItem(
                titleRes = R.string.share_button_message,
                iconRes = R.drawable.ic_message,
                onClick = launchSmsShare,
                isInProgress = isSmsEnabled
            )
        )
        add(
            ShareOptionItem(
                titleRes = R.string.share_button_mail,
                iconRes = R.drawable.ic_mail,
                onClick = shareViaMail,
            )
        )
        // remember has no keys, so installed apps are checked once while this stays composed. An
        // app installed meanwhile still counts as missing until the sheet is recomposed from
        // scratch.
        val sharedOptions = remember {
            ShareAppAvailability.installedOptions(activity.applicationContext, SupportedSharedOptions.entries)
        }
        addAll(SupportedSharedOptions.entries.map { options ->
            if (options == SupportedSharedOptions.INSTAGRAM && isUnlocked) return@map null
            ShareOptionItem(
                titleRes = options.titleRes,
                iconRes = options.iconRes,
                onClick = {
                    if (!sharedOptions.contains(options)) {
                        // For a missing app, the only actions are opening the store for its
                        // package and reporting it missing. Nothing is shared.
                        sharingManager.openStore(
                            activity,
                            options.packageName
                        )
                        shareAnalyticsReporter.reportShareAppMissing(
                            sharePartner = options.displayName,
                            source = analyticsSourceOrUnlocked,
                        )
                    } else {
                        when (options) {
                            SupportedSharedOptions.INSTAGRAM -> {
                                // The share is reported right after the callback is started,
                                // whatever success value the callback later delivers.
                                onInstagramShare(clipboardManager) { success ->
                                    handleInstagramResult(success)
                                }
                                shareAnalyticsReporter.reportShare(
                                    sharePartner = options.displayName,
                                    source = analyticsSourceOrUnlocked,
                                    url = imageUrl
                                )
                            }

                            SupportedSharedOptions.FACEBOOK,
                            SupportedSharedOptions.LINKEDIN,
                            SupportedSharedOptions.THREADS,
                            SupportedSharedOptions.WHATSAPP -> {

                                // When onOtherShare is supplied, only the package name is passed
                                // on and this branch sends no analytics.
                                if (onOtherShare == null) {
                                    shareWithFallback(articleUrl, title ?: "", options)
                                } else {
                                    onOtherShare(options.packageName)
                                }

                            }

                            SupportedSharedOptions.REDDIT -> {
                                sharingManager.shareToReddit(
                                    activity = activity,
                                    title = title ?: "",
                                    articleUrl = articleUrl
                                )
                                shareAnalyticsReporter.reportShare(
                                    sharePartner = options.displayName,
                                    source = analyticsSourceOrUnlocked,
                                    url = imageUrl
                                )
                            }

                            SupportedSharedOptions.TWITTER -> {
                                // Only the query is rebuilt. Each value is read decoded, passed
                                // through URLEncoder, then appended, and the Uri builder encodes
                                // it again. For example, "a b" becomes "a+b" and is stored as
                                // "a%2Bb". queryParameterNames is a set, so a repeated key keeps
                                // only its first value.
                                val twitterUrl = Uri.parse(articleUrl)
                                val queryParams = twitterUrl.queryParameterNames
                                // Each query value is URL-encoded before the URL is rebuilt
                                val updatedShareUrl = Uri.parse(articleUrl).buildUpon().clearQuery()
                                    .apply {
                                        queryParams.forEach { key ->
                                            appendQueryParameter(
                                                key,
                                                URLEncoder.encode(
                                                    twitterUrl.getQueryParameter(key),
                                                    Charsets.UTF_8.name()
                                                )
                                            )
                                        }
                                    }.build()

                                if (onOtherShare == null) {
                                    shareWithFallback(updatedShareUrl.toString(), title ?: "", options)

                                } else {
                                    onOtherShare(options.packageName)
                                }
                            }

                            // Bluesky receives only the article URL. Title and subtitle are not
                            // passed.
                            SupportedSharedOptions.BLUESKY -> {
                                sharingManager.shareToBluesky(
                                    activity = activity,
                                    articleUrl = articleUrl
                                )
                                shareAnalyticsReporter.reportShare(
                                    sharePartner = options.displayName,
                                    source = analyticsSourceOrUnlocked,
                                    url = imageUrl
                                )

                            }
                        }
                    }
                },
                isInProgress = options == SupportedSharedOptions.INSTAGRAM && isInstagramEnabled,
            )
        }.filterNotNull())

        // The more entry is always last and appears regardless of isUnlocked or installed apps.
        add(
            ShareOptionItem(
                titleRes = R.string.share_button_more,
                iconRes = R.drawable.ic_more,
                onClick = shareMore
            )
        )
    }
}

/*
Loads the story image, then hands an Instagram Stories intent to onSuccess
and copies the share text to the clipboard
*/
fun shareInstagramStory(
    shareAnalyticsReporter: ShareAnalyticsReporter,
    analyticsSource: String?,
    analyticsAssetType: String? = null,
    storyImage: String? = null,
    caption: String? = null,
    shareUrl: String?,
    storyUrl: String?,
    context: Context,
    clipboardManager: ClipboardManager,
    onButtonStateChanged: (Boolean) -> Unit,
    shareSheetViewModel: ShareSheetViewModel,
    onSuccess: (intent: Intent) -> Unit,
    onError: (message: String) -> Unit,
) {
    // The button is marked busy before validation and cleared on a validation error or when the
    // image load completes.
    onButtonStateChanged(true)
    // Validation fails only when both shareUrl and storyImage are null. If either is present, the
    // image load goes ahead.
    if (shareUrl == null &&
        storyImage == null
    ) {
        onButtonStateChanged(false)
        onError(
            context.getString(R.string.unable_to_share_to_instagram_stories)
        )
        return
    }
    // A given storyImage is used directly. Otherwise the URL is the generate_instagram_story_url
    // string followed by storyUrl.
    val url = storyImage ?: (context.getString(R.string.generate_instagram_story_url) +
            storyUrl)
    shareSheetViewModel.loadImage(url) { result ->
        onButtonStateChanged(false)
        // With storyUrl null, the load result is dropped and neither onSuccess nor onError is
        // called.
        if (storyUrl != null) {
            result.onSuccess { image ->
                val intent = InstagramStoryIntentFactory.create(
                    context = context,
                    contentUrl = storyUrl,
                    image = image,
                )
                // The factory can return null, which is reported through onError like a failed
                // load.
                if (intent != null) {
                    shareAnalyticsReporter.reportInstagramStoryShare(analyticsSource, analyticsAssetType)
                    // Analytics is reported before onSuccess receives the intent. The clipboard is
                    // set after.
                    onSuccess(intent)
                    // The clipboard gets storyUrl with the caption, formatted as the copy-link
                    // action does it.
                    clipboardManager.setText(AnnotatedString(buildShareText(storyUrl, caption)))
                } else {
                    onError(context.getString(R.string.unable_to_share_to_instagram_stories))
                }
            }
            // A failed load shows the generic error and also logs the throwable.
            result.onFailure { throwable ->
                onError(context.getString(R.string.unable_to_share_to_instagram_stories))
                Logger.logError(throwable)
            }
        }
    }
}

/**
 * Both copy link and the Instagram story caption go through this one formatter, so their clipboard
 * text follows the same format.
 */
private fun buildShareText(url: String, caption: String?): String = ShareTextFormatter.format(url, caption)
