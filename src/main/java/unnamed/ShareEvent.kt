package unnamed

import android.content.Intent
import android.net.Uri
import com.peltador.android.share.IntentChooserTitle

/**
 * The one-shot things the share sheet asks its screen to do: start a share (by message, mail, an
 * app, the system sheet or an intent), send the reader to the store for an app that is missing, or
 * show an error. Each carries what the share needs and the analytics values that go with it.
 */
sealed interface ShareEvent {
    data class ShowError(val message: String) : ShareEvent

    /** The app of [appPackage] is not installed. */
    data class AppNotInstalled(val appPackage: String) : ShareEvent

    data class LaunchIntent(val intent: Intent) : ShareEvent

    data class Sms(
        val url: String,
        val messageBody: String,
        val shareType: String?,
        val title: IntentChooserTitle,
        val analyticsSource: String?,
        val commentShareId: String?,
        val isGiftShare: Boolean,
        val isScreenshot: Boolean,
        val shareLabel: String?,
    ) : ShareEvent

    data class SmsWithImage(
        val imageUri: Uri,
        val messageBody: String,
        val url: String,
        val analyticsSource: String?,
        val shareKey: String?,
        val shareLabel: String?,
        val isScreenshot: Boolean,
    ) : ShareEvent

    data class Email(
        val url: String,
        val shareText: String,
        val shareType: String?,
        val analyticsSource: String?,
        val commentShareId: String?,
        val shareKey: String?,
        val isGiftShare: Boolean,
        val isScreenshot: Boolean,
        val shareLabel: String?,
    ) : ShareEvent

    data class EmailWithImage(
        val imageUri: Uri,
        val url: String,
        val shareText: String,
        val shareType: String?,
        val analyticsSource: String?,
        val commentShareId: String?,
        val shareKey: String?,
        val isGiftShare: Boolean,
        val isScreenshot: Boolean,
    ) : ShareEvent

    /** Shares [content] with [shareText] to the app of [appPackage]. */
    data class PlatformShare(
        val content: String,
        val shareText: String,
        val appPackage: String,
        val shareLabel: String?,
    ) : ShareEvent

    data class PlatformShareWithImage(
        val imageUri: Uri,
        val messageBody: String,
        val url: String,
        val analyticsSource: String?,
        val shareKey: String?,
        val shareLabel: String?,
        val appPackage: String,
        val isScreenshot: Boolean,
    ) : ShareEvent

    data class Reddit(val content: String, val shareText: String) : ShareEvent

    data class Bluesky(val content: String) : ShareEvent

    /** The system share sheet; the text is null when only the link goes out. */
    data class NativeShare(
        val url: String,
        val shareText: String?,
        val legacyMessageBody: String?,
        val analytics: BlockAnalyticsAttributes,
        val shareLabel: String?,
        val imageUri: Uri?,
    ) : ShareEvent
}
