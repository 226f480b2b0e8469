package unnamed

import android.content.Intent
import android.net.Uri
import com.peltador.android.share.IntentChooserTitle

/**
 * Share actions, one per way of sharing or follow-up step.
 */
sealed interface ShareAction {

    /** Show a brief toast message. */
    data class ShowToast(val message: String) : ShareAction

    /**
     * Native share of [url] with an optional [pageTitle], [subject] and
     * [imageUri].
     */
    data class LaunchNativeShare(
        val url: String,
        val pageTitle: String?,
        val subject: String?,
        val blockAnalyticsAttributes: BlockAnalytics?,
        val rsrcValue: String?,
        val imageUri: Uri?,
    ) : ShareAction

    /**
     * SMS share with an image attached.
     *
     * @param message text body of the message.
     * @param shareUrl the URL being shared.
     */
    data class LaunchSmsShareWithImage(
        val imageUri: Uri,
        val message: String,
        val shareUrl: String,
        val blockContext: String?,
        val blockElementLabel: String?,
        val rsrcValue: String?,
        val isScreenshot: Boolean,
    ) : ShareAction

    /** Share [url] and [pageTitle] to the app given by [packageId], if any. */
    data class LaunchShareToPackage(
        val url: String,
        val pageTitle: String,
        val packageId: String?,
        val rsrcValue: String?,
    ) : ShareAction

    /** Share [url] to Bluesky. */
    data class LaunchBlueskyShare(val url: String) : ShareAction

    /** Share [url] with [title] to Reddit. */
    data class LaunchRedditShare(
        val url: String,
        val title: String,
    ) : ShareAction

    /** Share an image with [message] to the app given by [packageId]. */
    data class LaunchShareWithImageToPackage(
        val imageUri: Uri,
        val message: String,
        val shareUrl: String,
        val blockContext: String?,
        val blockElementLabel: String?,
        val rsrcValue: String?,
        val packageId: String,
        val isScreenshot: Boolean,
    ) : ShareAction

    /** Share [url] and [pageTitle] by SMS. */
    data class LaunchSmsShare(
        val url: String,
        val pageTitle: String,
        val assetType: String?,
        val intentChooserTitle: IntentChooserTitle,
        val eventContext: String?,
        val blockElementLabel: String?,
        val isGiftShare: Boolean,
        val isScreenshot: Boolean,
        val rsrcValue: String?,
    ) : ShareAction

    /** Open the Play Store page of [packageName]. */
    data class OpenPlayStore(val packageName: String) : ShareAction

    /** Launch the given Instagram Story [intent]. */
    data class LaunchInstagramStoryIntent(val intent: Intent) : ShareAction

    /** Email share with an image attached. */
    data class LaunchEmailShareWithImage(
        val imageUri: Uri,
        val url: String,
        val pageTitle: String,
        val assetType: String?,
        val eventContext: String?,
        val blockElementLabel: String?,
        val eT2Identifier: String?,
        val isGiftShare: Boolean,
        val isScreenshot: Boolean,
    ) : ShareAction

    /** Email share of [url] and [pageTitle]. */
    data class LaunchEmailShare(
        val url: String,
        val pageTitle: String,
        val assetType: String?,
        val eventContext: String?,
        val blockElementLabel: String?,
        val eT2Identifier: String?,
        val isGiftShare: Boolean,
        val isScreenshot: Boolean,
        val rsrcValue: String?,
    ) : ShareAction
}
