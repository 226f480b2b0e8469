/*
 * Drives a share bottom sheet. initialize() keeps only the installed platforms, copies the request
 * into private fields through the resolve functions, builds the button row and reports that the
 * sheet was shown. Taps arrive through handleAction or dispatchAction, which pick one handler per
 * channel. Each handler reports analytics and sends a ShareEvent through a buffered channel that
 * the UI reads as eventFlow. Button state such as the loading spinner and the copied check is
 * published through the buttons StateFlow. Every handler reads the fields that initialize() fills,
 * so initialize must run before any action is handled.
 */
package com.peltador.android.share.sheet

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.provider.Telephony
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.share.IntentChooserTitle
import com.peltador.android.standardshare.StandardSharePlatform
import java.net.URLEncoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BlockAnalyticsAttributes
import unnamed.Logger as ErrorLogger
import unnamed.InstagramIntents
import unnamed.ShareAction
import unnamed.ShareAnalyticsReporter
import unnamed.ShareButton
import unnamed.ShareIcons as ShareDrawables
import unnamed.ShareEvent
import unnamed.ShareModalProperties
import unnamed.SharePlatforms
import unnamed.R.string as ShareStrings
import unnamed.ShareUrls
import unnamed.StandardShareRepository

/**
 * Holds the state for one opened sheet. The fields filled by refreshShareState are written only
 * once, because initialize() is guarded by the initialized flag.
 */
internal class ShareSheetViewModel(
    private val application: Application,
    private val clipboardManager: ClipboardManager,
    private val shareAnalyticsReporter: ShareAnalyticsReporter,
    private val shareAssetManager: ShareAssetManager,
    private val standardShareRepository: StandardShareRepository,
) : ViewModel() {
    companion object

    /**
     * Set only by handleAction, and only when the sheet is a gift share. consumePendingAction
     * reads it and clears it in the same call.
     */
    private var pendingAction: ShareAction? = null
    /**
     * Makes initialize() run its body only once per ViewModel. A later call with a different
     * request is ignored, and the state from the first request is kept.
     */
    private var initialized = false

    // Populated once in refreshShareState()
    private var shareText: String? = null
    /**
     * A lowercase type string, or "comment" or "share-list". It is also the fallback in
     * resolveSource, a part of the key built in resolveSingleItemId, and the value "comment"
     * disables the Instagram button.
     */
    private var shareType: String? = null
    private var analyticsSource: String? = null
    private var shareKey: String? = null
    /**
     * Holds the request's instagramShareJsonUrl. handleInstagramShare prefers it to storyUrl as
     * the asset address.
     */
    private var storyPath: String? = null
    /**
     * Holds request.uri. If storyPath is null, Instagram builds its asset URL from a string
     * resource followed by this value.
     */
    private var storyUrl: String? = null
    /**
     * Holds the analytics label from resolveAnalyticsLabel. ShareUrls.withShareLabel also adds it
     * to the links that are copied or shared.
     */
    private var shareLabel: String? = null
    /**
     * Non-null only for an ArticleShare marked as a screenshot. When it is set, SMS, email,
     * standard platforms and Instagram switch to their image variants.
     */
    private var screenshotUri: String? = null
    /**
     * True only for a GiftArticleShare. It disables the Instagram button, takes first place in
     * sourceLabel, and makes handleAction store the pending action.
     */
    private var isGiftShare: Boolean = false
    /**
     * The comment's block element label, set only for a CommentShare. It serves as sourceLabel
     * when there is no gift or custom share.
     */
    private var commentShareId: String? = null
    /**
     * A kebab flag copied from article and gift requests and false for all other types. It is
     * passed to every analytics report.
     */
    private var isKebabRecirc: Boolean = false
    /**
     * The request's shareType, kept only for single-item and cultural-moment requests. A non-null
     * value makes sourceLabel "custom-share".
     */
    private var customShareId: String? = null
    /**
     * The installed subset of SupportedSharedOptions, filled in initialize(). While it is empty,
     * every platform tap goes down the app-not-installed path.
     */
    private var supportedPlatforms: List<SupportedSharedOptions> = emptyList()
    private var requestId: String = ""
    /**
     * The URL used as the link in every event and report. Only for AudioShare does it differ from
     * request.url.
     */
    private var shareSubject: String = ""

    /**
     * Replaced as a whole by buildButtons. After that, single buttons are changed only through
     * updateButtons.
     */
    private val _buttons = MutableStateFlow<List<ShareButton>>(emptyList())
    val buttons: StateFlow<List<ShareButton>> = _buttons.asStateFlow()

    /**
     * send suspends when the buffer is full, which is why handlers send from coroutines. With
     * receiveAsFlow, each event goes to just one collector, and events sent before anyone collects
     * wait in the buffer.
     */
    private val _eventChannel = Channel<ShareEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ShareEvent> = _eventChannel.receiveAsFlow()

    // region state updates

    internal fun recordStandardShare(
        action: ShareAction,
        request: ShareBottomSheetRequest,
    ) {
        // Nothing is recorded when the request carries no uri.
        val uri = request.uri ?: return
        // Runs in viewModelScope, so clearing the ViewModel stops it. A failure of the repository
        // call is logged and does not reach the caller.
        viewModelScope.launch {
            runCatching {
                standardShareRepository.recordShare(uri = uri, platform = action.toStandardPlatform())
            }.onFailure { ErrorLogger.log(it) }
        }
    }

    /**
     * Maps a sheet action to the repository's platform enum. For example, TWITTER becomes X,
     * REDDIT falls to OTHER, and More also becomes OTHER.
     */
    private fun ShareAction.toStandardPlatform(): StandardSharePlatform =
        when (this) {
            is ShareAction.Message -> StandardSharePlatform.MESSAGES
            is ShareAction.Email -> StandardSharePlatform.EMAIL
            is ShareAction.CopyLink -> StandardSharePlatform.COPY_LINK
            is ShareAction.Platform ->
                when (option) {
                    // Only four platform options have their own value; every other option is
                    // recorded as OTHER.
                    SupportedSharedOptions.WHATSAPP -> StandardSharePlatform.WHATSAPP
                    SupportedSharedOptions.BLUESKY -> StandardSharePlatform.BLUESKY
                    SupportedSharedOptions.INSTAGRAM -> StandardSharePlatform.INSTAGRAM
                    SupportedSharedOptions.TWITTER -> StandardSharePlatform.X
                    else -> StandardSharePlatform.OTHER
                }
            is ShareAction.More -> StandardSharePlatform.OTHER
        }

    /**
     * Changes, in one atomic update, only the buttons whose action == actionType.
     * handleInstagramShare passes a new ShareAction.Platform instance, so it matches the stored
     * button only if that type compares by value.
     */
    private fun updateButtons(
        actionType: ShareAction,
        transform: (ShareButton) -> ShareButton,
    ) {
        _buttons.update { current ->
            current.map { if (it.action == actionType) transform(it) else it }
        }
    }

    /**
     * Reads isGiftShare and shareType, so it must run after refreshShareState. The row is fixed:
     * Copy Link, Message, Email, then one button per SupportedSharedOptions entry in declaration
     * order, then More.
     */
    internal fun buildButtons() {
        // With no default SMS app the Message button is disabled: the sheet leaves a disabled button out of its row.
        val isMessageAvailable = Telephony.Sms.getDefaultSmsPackage(application) != null
        val result = buildList {
            add(
                ShareButton(
                    action = ShareAction.CopyLink,
                    labelId = ShareStrings.share_button_copy_link,
                    iconId = ShareDrawables.ic_link,
                ),
            )
            add(
                ShareButton(
                    action = ShareAction.Message,
                    labelId = ShareStrings.share_button_message,
                    iconId = ShareDrawables.ic_message,
                    isEnabled = isMessageAvailable,
                ),
            )
            add(
                ShareButton(
                    action = ShareAction.Email,
                    labelId = ShareStrings.share_button_mail,
                    iconId = ShareDrawables.ic_mail,
                ),
            )

            // Every option gets a button, including platforms that are not installed. A tap on one
            // of those reaches handlePlatformShare and ends in AppNotInstalled.
            SupportedSharedOptions.entries.forEach { option ->
                add(
                    ShareButton(
                        action = ShareAction.Platform(option),
                        labelId = option.titleRes,
                        iconId = option.iconRes,
                        isEnabled = !(option == SupportedSharedOptions.INSTAGRAM && isGiftShare) && !(option == SupportedSharedOptions.INSTAGRAM && shareType == "comment"),
                    ),
                )
            }
            add(
                ShareButton(
                    action = ShareAction.More,
                    labelId = ShareStrings.share_button_more,
                    iconId = ShareDrawables.ic_more,
                ),
            )
        }

        // Replaces the whole list, which also drops any loading or copied state left on earlier
        // buttons.
        _buttons.value = result
    }

    /**
     * The order of the assignments matters. resolveSource and resolveSingleItemId read the
     * shareType field, and resolveAnalyticsLabel reads the customShareId field. So shareType and
     * customShareId must be set before the lines that use them.
     */
    private fun refreshShareState(request: ShareBottomSheetRequest) {
        requestId = request.url
        shareText = request.title
        // For AudioShare the URL goes through ShareUrls.withContentType with "audio"; every other
        // type keeps request.url.
        shareSubject = resolveShareSubject(request)
        shareType = resolveShareType(request)
        // Must come before resolveAnalyticsLabel, which reads this field instead of the request.
        customShareId = resolveCustomShareId(request)
        // Must come after shareType, because the article path and the fallback paths return that
        // field.
        analyticsSource = resolveSource(request)
        // Must come after shareType, because resolveSingleItemId builds "single-share" keys from
        // it.
        shareKey = resolveShareKey(request)
        storyPath = resolveCampaignId(request)
        storyUrl = request.uri
        // Depends on customShareId having been set on the line above, for single-item and
        // cultural-moment requests.
        shareLabel = resolveAnalyticsLabel(request)
        isGiftShare = request is ShareBottomSheetRequest.GiftArticleShare
        commentShareId = (request as? ShareBottomSheetRequest.CommentShare)?.blockElementLabel
        isKebabRecirc = resolveKebabFlag(request)
        screenshotUri = resolveScreenshotUri(request)
    }

    internal fun resolveScreenshotUri(request: ShareBottomSheetRequest): String? {
        // Any type other than ArticleShare has no screenshot.
        val shareRequest = request as? ShareBottomSheetRequest.ArticleShare ?: return null
        // The image URL is used only when the article is flagged as a screenshot; otherwise the
        // result is null.
        return if (shareRequest.isScreenshot) shareRequest.imageUrl else null
    }

    // endregion

    // region request → state resolution

    internal fun resolveShareType(request: ShareBottomSheetRequest): String? = when (request) {
        is ShareBottomSheetRequest.CommentShare ->
            "comment"

        is ShareBottomSheetRequest.ArticleShare ->
            request.shareContentType?.typename?.lowercase()

        is ShareBottomSheetRequest.VideoShare ->
            request.shareContentType?.typename?.lowercase()

        is ShareBottomSheetRequest.AudioShare ->
            request.assetType

        is ShareBottomSheetRequest.SingleItemShareBottomSheetRequest ->
            request.assetType?.lowercase()

        is ShareBottomSheetRequest.GiftArticleShare ->
            request.shareContentType?.typename?.lowercase()

        is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare ->
            "share-list"
    }

    /**
     * Single-item and cultural-moment requests get buildShareType(customShareId), falling back to
     * "cl-share". For example, customShareId "best-of-share" gives "share-best-of", and null gives
     * "cl-share". Comments get "cshare", and all other types get null.
     */
    internal fun resolveAnalyticsLabel(request: ShareBottomSheetRequest): String? = when (request) {
        is ShareBottomSheetRequest.SingleItemShareBottomSheetRequest,
        is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare,
        -> buildShareType(customShareId) ?: "cl-share"
        is ShareBottomSheetRequest.CommentShare -> "cshare"
        else -> null
    }

    /**
     * Gift shares default to "unlocked-article-menu" when there is no launch surface. Articles
     * fall back to the resolved shareType. A single item with shareType "list-share" gives
     * "share-list"; with null it falls back to shareType. A cultural moment falls back to
     * "share-list".
     */
    internal fun resolveSource(request: ShareBottomSheetRequest): String? = when (request) {
        is ShareBottomSheetRequest.GiftArticleShare ->
            request.launchSurface ?: "unlocked-article-menu"

        is ShareBottomSheetRequest.ArticleShare ->
            request.launchSurface ?: shareType

        is ShareBottomSheetRequest.SingleItemShareBottomSheetRequest ->
            buildShareType(request.shareType) ?: shareType

        is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare ->
            buildShareType(request.shareType) ?: "share-list"

        else -> shareType
    }

    /**
     * Only single-item and cultural-moment requests carry a share key; every other type gets null.
     */
    internal fun resolveShareKey(request: ShareBottomSheetRequest): String? = when (request) {
        is ShareBottomSheetRequest.SingleItemShareBottomSheetRequest ->
            resolveSingleItemId(request)

        is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare ->
            request.listIdentifier

        else -> null
    }

    /**
     * Only article and gift requests can set the kebab flag.
     */
    internal fun resolveKebabFlag(request: ShareBottomSheetRequest): Boolean = when (request) {
        is ShareBottomSheetRequest.ArticleShare -> request.isFromKebabRecirc
        is ShareBottomSheetRequest.GiftArticleShare -> request.isFromKebabRecirc
        else -> false
    }

    /**
     * Returns the instagramShareJsonUrl of single-item and cultural-moment requests and null for
     * all others. The result becomes storyPath.
     */
    internal fun resolveCampaignId(request: ShareBottomSheetRequest): String? = when (request) {
        is ShareBottomSheetRequest.SingleItemShareBottomSheetRequest ->
            request.instagramShareJsonUrl

        is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare ->
            request.instagramShareJsonUrl

        else -> null
    }

    /**
     * Returns the request's own shareType, unchanged, for the two types that have one.
     */
    internal fun resolveCustomShareId(request: ShareBottomSheetRequest): String? = when (request) {
        is ShareBottomSheetRequest.SingleItemShareBottomSheetRequest ->
            request.shareType
        is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare ->
            request.shareType
        else -> null
    }

    /**
     * Gives the URL that every event shares and that analytics reports as the resource.
     */
    internal fun resolveShareSubject(request: ShareBottomSheetRequest): String = when (request) {
        is ShareBottomSheetRequest.AudioShare ->
            ShareUrls.withContentType(request.url, "audio")

        else -> request.url
    }

    /**
     * Reads the shareType field, so it depends on the order in refreshShareState. When
     * request.shareType is "single-share", the key joins the resolved type and the entity id with
     * "-". For example, "video" and "123" give "video-123", and if both are null the result is
     * null.
     */
    internal fun resolveSingleItemId(request: ShareBottomSheetRequest.SingleItemShareBottomSheetRequest): String? =
        if (request.shareType == "single-share") {
            // listOfNotNull drops a null part. With shareType null and entityId "9", the result is
            // just "9".
            listOfNotNull(shareType, request.entityId)
                .takeIf { it.isNotEmpty() }
                ?.joinToString("-")
        } else {
            // Any other share type uses the entity id alone, which may be null.
            request.entityId
        }

    // Turns "xyz-share" into "share-xyz"
    internal fun buildShareType(shareType: String?): String? {
        // A null input gives null, so callers fall back to their defaults.
        shareType ?: return null
        // A value without the suffix is kept whole. "list" gives "share-list", and "share" gives
        // "share-share".
        val suffix = shareType.removeSuffix("-share")
        // An input of exactly "-share" leaves an empty suffix, so the result is null rather than
        // "share-".
        return suffix.takeIf { it.isNotEmpty() }?.let { "share-$it" }
    }

    // endregion

    // region event helpers

    private fun getAnalyticsSource(): String? = analyticsSource

    /**
     * Checked in priority order: a gift share, then any custom share id, then the comment id. A
     * plain article or video therefore gets null.
     */
    private val sourceLabel: String?
        get() = when {
            isGiftShare -> "unlocked-article-menu"
            customShareId != null -> "custom-share"
            else -> commentShareId
        }

    // endregion

    // region action handlers

    private fun handleSmsShare(request: ShareBottomSheetRequest) {
        // Cultural-moment lists share a downloaded image instead of the text or screenshot flow
        // below.
        if (request is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare) {
            handleCulturalMomentSmsShare(request)
            return
        }

        // A local copy so the value is smart-cast to non-null inside the block.
        val screenshotUri = this.screenshotUri
        if (screenshotUri != null) {
            // Gift shares put the localized gift message and a blank line before the share text.
            // For example, with title "T" the body becomes the gift text, "\n\n" and then "T".
            val messageBody = buildString {
                if (isGiftShare) {
                    append(application.getString(ShareStrings.gift_shares_message_body))
                    append("\n\n")
                }
                append(shareText.orEmpty())
            }
            // send can suspend on the buffered channel, so it runs in a coroutine.
            viewModelScope.launch {
                _eventChannel.send(
                    ShareEvent.SmsWithImage(
                        imageUri = Uri.parse(screenshotUri),
                        messageBody = messageBody,
                        url = shareSubject,
                        analyticsSource = getAnalyticsSource(),
                        shareKey = shareKey,
                        shareLabel = shareLabel,
                        isScreenshot = this@ShareSheetViewModel.screenshotUri != null,
                    ),
                )
            }
            // Returns so that the text-only SMS event below is not sent as well.
            return
        }

        viewModelScope.launch {
            // Video requests get the VIDEO chooser title; every other type gets ARTICLE.
            val title = when (request) {
                is ShareBottomSheetRequest.VideoShare -> IntentChooserTitle.VIDEO
                else -> IntentChooserTitle.ARTICLE
            }
            _eventChannel.send(
                ShareEvent.Sms(
                    url = shareSubject,
                    messageBody = shareText.orEmpty(),
                    shareType = shareType,
                    title = title,
                    analyticsSource = getAnalyticsSource(),
                    commentShareId = commentShareId,
                    isGiftShare = request is ShareBottomSheetRequest.GiftArticleShare,
                    isScreenshot = this@ShareSheetViewModel.screenshotUri != null,
                    shareLabel = shareLabel,
                ),
            )
        }
    }

    /**
     * Shows a spinner on the Message button while the list image is fetched.
     */
    private fun handleCulturalMomentSmsShare(
        culturalRequest: ShareBottomSheetRequest.CulturalMomentBestOfCounterShare,
    ) {
        updateButtons(ShareAction.Message) { it.copy(showLoading = true) }

        viewModelScope.launch {
            // Suspends until the asset manager returns a Result.
            val result = shareAssetManager.fetchSmsImageAsset(culturalRequest.imageUrl.orEmpty())

            // The spinner is cleared before the result is checked, so it goes away on both success
            // and failure.
            updateButtons(ShareAction.Message) { it.copy(showLoading = false) }

            // On success the fetched image goes out with a fixed template text instead of
            // shareText. The share key is the list identifier.
            result.onSuccess { uri ->
                _eventChannel.send(
                    ShareEvent.SmsWithImage(
                        imageUri = uri,
                        messageBody = application.getString(ShareStrings.cl_list_share_sms_text_template),
                        url = shareSubject,
                        analyticsSource = getAnalyticsSource(),
                        shareKey = culturalRequest.listIdentifier,
                        shareLabel = shareLabel,
                        isScreenshot = screenshotUri != null,
                    ),
                )
            }

            // A failure is logged and shown as a generic error message, and no share event is
            // sent.
            result.onFailure { throwable ->
                ErrorLogger.log(throwable)
                _eventChannel.send(
                    ShareEvent.ShowError(
                        message = application.getString(ShareStrings.unable_to_share_error),
                    ),
                )
            }
        }
    }

    /**
     * Uses the same screenshot-or-text split as SMS. There are no gift prefix and no
     * cultural-moment branch.
     */
    private fun handleEmailShare(request: ShareBottomSheetRequest) {
        // Shadows the field and is computed from the request type instead.
        val isGiftShare = request is ShareBottomSheetRequest.GiftArticleShare
        val screenshotUri = this.screenshotUri
        // A screenshot sends EmailWithImage and returns, so the plain Email event is skipped.
        if (screenshotUri != null) {
            viewModelScope.launch {
                _eventChannel.send(
                    ShareEvent.EmailWithImage(
                        imageUri = Uri.parse(screenshotUri),
                        url = shareSubject,
                        shareText = shareText.orEmpty(),
                        shareType = shareType,
                        analyticsSource = getAnalyticsSource(),
                        commentShareId = commentShareId,
                        shareKey = shareKey,
                        isGiftShare = isGiftShare,
                        isScreenshot = this@ShareSheetViewModel.screenshotUri != null,
                    ),
                )
            }
            // Stops here so that only one email event is sent.
            return
        }
        viewModelScope.launch {
            _eventChannel.send(
                ShareEvent.Email(
                    url = shareSubject,
                    shareText = shareText.orEmpty(),
                    shareType = shareType,
                    analyticsSource = getAnalyticsSource(),
                    commentShareId = commentShareId,
                    shareKey = shareKey,
                    isGiftShare = isGiftShare,
                    isScreenshot = this@ShareSheetViewModel.screenshotUri != null,
                    shareLabel = shareLabel,
                ),
            )
        }
    }

    private fun handlePlatformShare(
        option: SupportedSharedOptions,
        request: ShareBottomSheetRequest,
    ) {
        // Any option left out of supportedPlatforms in initialize() counts as not installed. This
        // includes every option if initialize was never called.
        if (option !in supportedPlatforms) {
            // The missing app is reported before the UI is told.
            shareAnalyticsReporter.reportAppNotInstalled(
                platform = option.displayName,
                analyticsSource = getAnalyticsSource(),
                sourceLabel = sourceLabel,
                shareKey = shareKey,
                resource = shareSubject,
                isScreenshot = screenshotUri != null,
                isKebabRecirc = isKebabRecirc,
            )
            // The event carries the package name, so the UI can deal with the missing app.
            viewModelScope.launch {
                _eventChannel.send(
                    ShareEvent.AppNotInstalled(
                        appPackage = option.packageName,
                    ),
                )
            }
            // A missing app never reaches the platform handlers below.
            return
        }

        // Instagram, Reddit and Bluesky use their own handlers for every request type. Only the
        // other platforms look at whether the request is a cultural moment.
        when (option) {
            SupportedSharedOptions.INSTAGRAM -> handleInstagramShare()
            SupportedSharedOptions.REDDIT -> handleRedditShare()
            SupportedSharedOptions.BLUESKY -> handleBlueskyShare()
            else -> {
                if (request is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare) {
                    handleCulturalMomentExternalShare(
                        culturalRequest = request,
                        platform = option,
                    )
                } else {
                    handleStandardPlatformShare(option)
                }
            }
        }
    }

    /**
     * Reports the share first, then sends the link with its label and the share text.
     */
    private fun handleRedditShare() {
        shareAnalyticsReporter.reportPlatformShare(
            platform = SupportedSharedOptions.REDDIT.displayName,
            resource = shareSubject,
            analyticsSource = getAnalyticsSource(),
            sourceLabel = sourceLabel,
            shareKey = shareKey,
            isScreenshot = screenshotUri != null,
            isKebabRecirc = isKebabRecirc,
        )
        viewModelScope.launch {
            _eventChannel.send(
                ShareEvent.Reddit(
                    content = ShareUrls.withShareLabel(shareSubject, shareLabel),
                    shareText = shareText.orEmpty(),
                ),
            )
        }
    }

    /**
     * Like Reddit, but the event carries only the labeled link and no share text.
     */
    private fun handleBlueskyShare() {
        shareAnalyticsReporter.reportPlatformShare(
            platform = SupportedSharedOptions.BLUESKY.displayName,
            resource = shareSubject,
            analyticsSource = getAnalyticsSource(),
            sourceLabel = sourceLabel,
            shareKey = shareKey,
            isScreenshot = screenshotUri != null,
            isKebabRecirc = isKebabRecirc,
        )
        viewModelScope.launch {
            _eventChannel.send(
                ShareEvent.Bluesky(
                    content = ShareUrls.withShareLabel(shareSubject, shareLabel),
                ),
            )
        }
    }

    /**
     * A screenshot goes out as an image to the chosen app. Otherwise the link and text go to the
     * app's package.
     */
    private fun handleStandardPlatformShare(option: SupportedSharedOptions) {
        val screenshotUri = this.screenshotUri
        // The image path reports and sends its own event, then returns.
        if (screenshotUri != null) {
            shareAnalyticsReporter.reportPlatformShare(
                platform = option.displayName,
                resource = shareSubject,
                analyticsSource = getAnalyticsSource(),
                sourceLabel = sourceLabel,
                shareKey = shareKey,
                isScreenshot = this.screenshotUri != null,
                isKebabRecirc = isKebabRecirc,
            )
            viewModelScope.launch {
                _eventChannel.send(
                    ShareEvent.PlatformShareWithImage(
                        imageUri = Uri.parse(screenshotUri),
                        messageBody = shareText.orEmpty(),
                        url = shareSubject,
                        analyticsSource = getAnalyticsSource(),
                        shareKey = shareKey,
                        shareLabel = shareLabel,
                        appPackage = option.packageName,
                        isScreenshot = this@ShareSheetViewModel.screenshotUri != null,
                    ),
                )
            }
            return
        }
        // Only TWITTER gets its query parameter values re-encoded. Analytics still reports the
        // unencoded shareSubject.
        val subject = if (option == SupportedSharedOptions.TWITTER) {
            encodeQueryParams(shareSubject)
        } else {
            shareSubject
        }
        shareAnalyticsReporter.reportPlatformShare(
            platform = option.displayName,
            resource = shareSubject,
            analyticsSource = getAnalyticsSource(),
            sourceLabel = sourceLabel,
            shareKey = shareKey,
            isScreenshot = false,
            isKebabRecirc = isKebabRecirc,
        )
        viewModelScope.launch {
            _eventChannel.send(
                ShareEvent.PlatformShare(
                    content = subject,
                    shareText = shareText.orEmpty(),
                    appPackage = option.packageName,
                    shareLabel = shareLabel,
                ),
            )
        }
    }

    /**
     * Reports the share before the image fetch, so the report is made even when the fetch fails.
     * Unlike the SMS path, no button spinner is shown.
     */
    private fun handleCulturalMomentExternalShare(
        culturalRequest: ShareBottomSheetRequest.CulturalMomentBestOfCounterShare,
        platform: SupportedSharedOptions,
    ) {
        shareAnalyticsReporter.reportPlatformShare(
            platform = platform.displayName,
            resource = shareSubject,
            analyticsSource = getAnalyticsSource(),
            sourceLabel = sourceLabel,
            shareKey = shareKey,
            isScreenshot = screenshotUri != null,
            isKebabRecirc = isKebabRecirc,
        )

        viewModelScope.launch {
            // Success sends the image with the list template text to the platform's package.
            // Failure logs the error and shows the generic error.
            shareAssetManager.fetchSmsImageAsset(culturalRequest.imageUrl.orEmpty())
                .onSuccess { uri ->
                    _eventChannel.send(
                        ShareEvent.PlatformShareWithImage(
                            imageUri = uri,
                            messageBody = application.getString(ShareStrings.cl_list_share_sms_text_template),
                            url = shareSubject,
                            analyticsSource = getAnalyticsSource(),
                            shareKey = culturalRequest.listIdentifier,
                            shareLabel = shareLabel,
                            appPackage = platform.packageName,
                            isScreenshot = screenshotUri != null,
                        ),
                    )
                }.onFailure { throwable ->
                    ErrorLogger.log(throwable)
                    _eventChannel.send(
                        ShareEvent.ShowError(
                            message = application.getString(ShareStrings.unable_to_share_error),
                        ),
                    )
                }
        }
    }

    /**
     * Reports the copy, puts the labeled link on the clipboard, and switches the Copy Link button
     * to a "copied" look for five seconds.
     */
    private fun handleCopyLink() {
        shareAnalyticsReporter.reportCopyLink(
            analyticsSource = getAnalyticsSource(),
            sourceLabel = sourceLabel,
            shareKey = shareKey,
            shareSubject = shareSubject,
            isScreenshot = screenshotUri != null,
            isKebabRecirc = isKebabRecirc,
        )

        // The clip has the label "url". Its text is shareSubject with the share label added by
        // ShareUrls.withShareLabel.
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText("url", ShareUrls.withShareLabel(shareSubject, shareLabel)),
        )

        // The button shows the copied label and check icon until the reset coroutine below runs.
        updateButtons(ShareAction.CopyLink) {
            it.copy(
                labelId = ShareStrings.copied,
                iconId = ShareDrawables.ic_link_copied_check,
                isCopied = true,
            )
        }
        // Each tap starts its own reset timer. A second tap within five seconds is therefore reset
        // by the first tap's timer, earlier than five seconds after the second tap.
        viewModelScope.launch {
            // The timer is cancelled with viewModelScope, so a cleared ViewModel makes no reset.
            delay(5_000)
            updateButtons(ShareAction.CopyLink) {
                it.copy(
                    labelId = ShareStrings.share_button_copy_link,
                    iconId = ShareDrawables.ic_link,
                    isCopied = false,
                )
            }
        }
    }

    /**
     * Hands off to the system share sheet, with analytics attributes chosen by the request type.
     */
    private fun handleNativeShare(request: ShareBottomSheetRequest) {
        shareAnalyticsReporter.reportNativeShare(
            resource = shareSubject,
            analyticsSource = getAnalyticsSource(),
            sourceLabel = sourceLabel,
            shareKey = shareKey,
            isScreenshot = screenshotUri != null,
            isKebabRecirc = isKebabRecirc,
        )
        // Single items use the lowercase asset type as modalType, or "" when it is null. Comments
        // use the fixed module "comments" and their block label. Cultural moments use the resolved
        // source for both modalType and module. Every other type sets only sourceModule.
        val analytics = when (request) {
            is ShareBottomSheetRequest.SingleItemShareBottomSheetRequest ->
                BlockAnalyticsAttributes(
                    modalType = request.assetType?.lowercase() ?: "",
                    sourceModule = getAnalyticsSource(),
                    shareKey = shareKey,
                )
            is ShareBottomSheetRequest.CommentShare ->
                BlockAnalyticsAttributes(
                    sourceModule = "comments",
                    shareKey = request.blockElementLabel,
                )
            is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare ->
                BlockAnalyticsAttributes(
                    modalType = getAnalyticsSource(),
                    sourceModule = getAnalyticsSource(),
                    shareKey = request.listIdentifier,
                )
            else -> BlockAnalyticsAttributes(sourceModule = getAnalyticsSource())
        }
        viewModelScope.launch {
            // The image URI is attached only when a screenshot exists; otherwise it is null.
            val uri = screenshotUri?.let { Uri.parse(it) }
            // Cultural-moment lists send no share text and no legacy body; every other type sends
            // shareText, or "" when it is null.
            _eventChannel.send(
                ShareEvent.NativeShare(
                    url = shareSubject,
                    shareText = if (request is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare) null else shareText.orEmpty(),
                    legacyMessageBody = if (request is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare) null else shareText.orEmpty(),
                    analytics = analytics,
                    shareLabel = shareLabel,
                    imageUri = uri,
                ),
            )
        }
    }

    /**
     * The spinner goes on at once. Every path below clears it, either directly or after the asset
     * fetch.
     */
    private fun handleInstagramShare() {
        val instagramAction = ShareAction.Platform(SupportedSharedOptions.INSTAGRAM)
        updateButtons(instagramAction) { it.copy(showLoading = true) }

        // A screenshot goes straight to an Instagram intent with no asset fetch.
        val screenshotUri = this.screenshotUri
        if (screenshotUri != null) {
            handleInstagramScreenshotShare(instagramAction, screenshotUri)
            return
        }

        // With neither story address set, no story assets can be fetched. The spinner is cleared
        // and an error is shown.
        if (storyUrl == null && storyPath == null) {
            updateButtons(instagramAction) { it.copy(showLoading = false) }
            viewModelScope.launch {
                _eventChannel.send(
                    ShareEvent.ShowError(
                        message = application.getString(ShareStrings.unable_to_share_to_instagram_stories),
                    ),
                )
            }
            return
        }

        // storyPath wins when it is present. Otherwise the address is a string resource with
        // storyUrl appended.
        val url = if (storyPath != null) {
            // orEmpty is needed because a var property cannot be smart-cast. The null check above
            // already ensures a value here.
            storyPath.orEmpty()
        } else {
            application.getString(ShareStrings.generate_instagram_story_url) + storyUrl
        }

        viewModelScope.launch {
            // Suspends until the story assets are fetched or have failed.
            val result = shareAssetManager.fetchInstagramStoryAssets(url)

            // Cleared before the result is checked, so the spinner goes away on both outcomes.
            updateButtons(instagramAction) {
                it.copy(showLoading = false)
            }

            // A fetched asset can still produce a null intent. That case is shown as the same
            // Instagram error as a failed fetch.
            result.onSuccess { asset ->
                val intent = InstagramIntents.storyIntent(application, shareSubject, asset)

                // Unlike most other handlers, Instagram story shares are reported only once an
                // intent exists.
                if (intent != null) {
                    shareAnalyticsReporter.reportInstagramStoryShare(
                        analyticsSource = getAnalyticsSource(),
                        sourceLabel = sourceLabel,
                        shareKey = shareKey,
                        url = shareSubject,
                        isScreenshot = this@ShareSheetViewModel.screenshotUri != null,
                    )

                    // The intent is sent first, and then the labeled link is copied to the
                    // clipboard.
                    _eventChannel.send(ShareEvent.LaunchIntent(intent = intent))

                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText("url", ShareUrls.withShareLabel(shareSubject, shareLabel)),
                    )
                } else {
                    _eventChannel.send(
                        ShareEvent.ShowError(
                            message = application.getString(ShareStrings.unable_to_share_to_instagram_stories),
                        ),
                    )
                }
            }

            // Fetch failures are logged and shown as the Instagram stories error.
            result.onFailure { throwable ->
                ErrorLogger.log(throwable)
                _eventChannel.send(
                    ShareEvent.ShowError(
                        message = application.getString(ShareStrings.unable_to_share_to_instagram_stories),
                    ),
                )
            }
        }
    }

    /**
     * Builds the intent without waiting, so the spinner is cleared right away. No Instagram
     * analytics report is made on this path.
     */
    private fun handleInstagramScreenshotShare(
        instagramAction: ShareAction,
        screenshotUri: String,
    ) {
        val intent = InstagramIntents.screenshotIntent(
            application,
            shareSubject,
            Uri.parse(screenshotUri),
        )

        updateButtons(instagramAction) { it.copy(showLoading = false) }

        viewModelScope.launch {
            // The intent is sent first, and then the labeled link goes on the clipboard, as in the
            // story path.
            _eventChannel.send(ShareEvent.LaunchIntent(intent = intent))

            clipboardManager.setPrimaryClip(
                ClipData.newPlainText("url", ShareUrls.withShareLabel(shareSubject, shareLabel)),
            )
        }
    }

    // endregion

    // region initialization

    fun initialize(request: ShareBottomSheetRequest) {
        // Only the first call with any request has an effect.
        if (initialized) return
        initialized = true

        val context = application.applicationContext
        // Must come before any platform tap, because handlePlatformShare checks options against
        // this list.
        supportedPlatforms = SharePlatforms.filterInstalled(
            context,
            SupportedSharedOptions.entries,
        )

        // State first, because buildButtons reads isGiftShare and shareType, and recordShareView
        // reads the other fields.
        refreshShareState(request)
        buildButtons()
        recordShareView(request = request)
    }

    // endregion

    // region analytics helpers

    internal fun recordShareView(request: ShareBottomSheetRequest) {
        // Each request type is reported once per sheet opening. Gift shares use the gift-modal
        // report. Single items and cultural moments report a modal with their share key. The four
        // other types use the generic report.
        when (request) {
            is ShareBottomSheetRequest.GiftArticleShare -> shareAnalyticsReporter.reportGiftModalShown(
                source = analyticsSource,
                url = request.url,
                isScreenshot = screenshotUri != null,
                isKebabRecirc = isKebabRecirc,
            )

            is ShareBottomSheetRequest.SingleItemShareBottomSheetRequest -> {
                // Uses sourceLabel, which here is "custom-share" whenever customShareId is set,
                // and falls back to the analytics source.
                val sourceModule = sourceLabel ?: analyticsSource
                val extras = listOf(
                    "is_screenshot" to (screenshotUri != null),
                    "is_kebab_recirc" to isKebabRecirc,
                )
                shareAnalyticsReporter.reportModalShown(
                    sourceLabel = sourceModule,
                    modalProperties = ShareModalProperties(
                        shareKey = shareKey,
                        url = request.url,
                        extras = extras,
                    ),
                    analyticsSource = analyticsSource,
                )
            }

            is ShareBottomSheetRequest.CulturalMomentBestOfCounterShare -> {
                // Same as the single-item case, except that the key is the list identifier rather
                // than the resolved shareKey.
                val sourceModule = sourceLabel ?: analyticsSource
                val extras = listOf(
                    "is_screenshot" to (screenshotUri != null),
                    "is_kebab_recirc" to isKebabRecirc,
                )
                shareAnalyticsReporter.reportModalShown(
                    sourceLabel = sourceModule,
                    modalProperties = ShareModalProperties(
                        shareKey = request.listIdentifier,
                        url = request.url,
                        extras = extras,
                    ),
                    analyticsSource = analyticsSource,
                )
            }

            is ShareBottomSheetRequest.VideoShare,
            is ShareBottomSheetRequest.ArticleShare,
            is ShareBottomSheetRequest.AudioShare,
            is ShareBottomSheetRequest.CommentShare,
            -> recordGenericShareView()
        }
    }

    /**
     * The generic report passes commentShareId as the label, which is null for all types but
     * comments. It uses shareSubject as the URL, so audio reports the adjusted URL.
     */
    private fun recordGenericShareView() {
        val extras = listOf(
            "is_screenshot" to (screenshotUri != null),
            "is_kebab_recirc" to isKebabRecirc,
        )
        shareAnalyticsReporter.reportModalShown(
            sourceLabel = commentShareId,
            modalProperties = ShareModalProperties(
                url = shareSubject,
                extras = extras,
            ),
            analyticsSource = analyticsSource,
        )
    }

    // endregion

    // region public accessors

    fun consumePendingAction(): ShareAction? {
        // Reading clears the value, so a second call returns null until handleAction stores
        // another gift action.
        val action = pendingAction
        pendingAction = null
        return action
    }

    /**
     * Passes straight to handleAction with no further checks.
     */
    fun dispatchAction(
        action: ShareAction,
        request: ShareBottomSheetRequest,
    ) {
        handleAction(action, request)
    }

    // endregion

    // region URL encoding

    // Rebuilds the URL with every query parameter value URL-encoded
    private fun encodeQueryParams(originalUrl: String): String {
        // Clears the query and appends each parameter again, in the order of queryParameterNames.
        // Each value is passed through URLEncoder as UTF-8 before Uri.Builder applies its own
        // encoding. For a repeated name, only the first value is kept.
        val uri = Uri.parse(originalUrl)
        val builder = uri.buildUpon().clearQuery()
        uri.queryParameterNames.forEach { name ->
            val value = uri.getQueryParameter(name)
            builder.appendQueryParameter(
                name,
                URLEncoder.encode(value, Charsets.UTF_8.name()),
            )
        }
        return builder.build().toString()
    }

    // endregion

    fun clearAssets() {
        // Hands cleanup to shareAssetManager; no field of the ViewModel is changed.
        shareAssetManager.clearCachedAssets()
    }

    /**
     * Gift requests are not written to the repository, because that check uses the request type.
     * Whether the action is kept as pending depends on the isGiftShare field, set in initialize.
     * After both checks, the tap is sent to exactly one handler.
     */
    fun handleAction(
        action: ShareAction,
        request: ShareBottomSheetRequest,
    ) {
        if (request !is ShareBottomSheetRequest.GiftArticleShare) {
            recordStandardShare(action, request)
        }
        if (isGiftShare) {
            pendingAction = action
        }
        when (action) {
            is ShareAction.CopyLink -> handleCopyLink()
            is ShareAction.Message -> handleSmsShare(request = request)
            is ShareAction.Email -> handleEmailShare(request = request)
            is ShareAction.Platform -> handlePlatformShare(action.option, request)
            is ShareAction.More -> handleNativeShare(request)
        }
    }
}
