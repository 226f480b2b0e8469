package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.peltador.android.api.cms.Asset
import com.peltador.android.share.IntentChooserTitle
import com.peltador.android.share.ShareBroadcastReceiver
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher
import com.peltador.android.utils.ShareOrigin
import javax.inject.Inject

/**
 * Starts the sharing of articles, videos and comments: the system share sheet, mail, Reddit and
 * Bluesky, and the store page of a share target that is not installed. Callers report the share to
 * analytics themselves.
 */
open class SharingManager @Inject constructor() {
    /** Shares [asset]'s title and link through the system share sheet. */
    fun share(activity: Activity, asset: Asset, origin: ShareOrigin) {
        share(activity, asset.url, asset.title, asset.summary, origin)
    }

    /**
     * Shares [url] with [shareTitle] through the system share sheet; [emailSubject] is the mail
     * subject line when the target takes one ([shareTitle] when there is none).
     */
    @JvmOverloads
    fun share(
        activity: Context,
        url: String?,
        shareTitle: String?,
        emailSubject: String?,
        shareOrigin: ShareOrigin,
        analyticsData: ShareAnalyticsData? = null,
        isCommentShare: Boolean = false,
    ) {
        val text = listOfNotNull(shareTitle?.takeIf { it.isNotBlank() }, url?.takeIf { it.isNotBlank() })
            .joinToString("\n")
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        val subject = emailSubject?.takeIf { it.isNotBlank() } ?: shareTitle
        if (!subject.isNullOrBlank()) send.putExtra(Intent.EXTRA_SUBJECT, subject)
        start(activity, Intent.createChooser(send, null, ShareBroadcastReceiver.chooserSender(activity, url, shareTitle)))
    }

    /** Shares [url] on the app's own share sheet, with [content]'s title and [imageUrl], opened as [options] say. */
    fun shareCustom(activity: Activity, content: SocialShareContent, url: String?, imageUrl: String?, options: SocialShareOptions) {
        if (url.isNullOrBlank()) return
        val request = ShareBottomSheetRequest.ArticleShare(url, null, content.title, imageUrl, isFullSheetImage = options.fullSheet)
        ShareSheetLauncher.showShareSheet(activity, request, options.fullSheet)
    }

    /** Opens a mail draft with [title] as subject and the link as body. */
    fun shareByMail(
        activity: Activity,
        articleUrl: String,
        title: String?,
        assetType: String?,
        chooserTitle: IntentChooserTitle,
        origin: ShareOrigin,
        imageUrl: String?,
        analyticsSource: String?,
    ) {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, title.orEmpty())
            .putExtra(Intent.EXTRA_TEXT, articleUrl)
        start(activity, Intent.createChooser(mail, null))
    }

    /** Opens the store page of the app [packageName], the share target the user picked but lacks. */
    fun openStore(activity: Activity, packageName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            start(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /** Opens Reddit's submit page for [articleUrl] with [title]. */
    fun shareToReddit(activity: Activity, title: String, articleUrl: String) {
        val uri = Uri.parse("https://www.reddit.com/submit").buildUpon()
            .appendQueryParameter("url", articleUrl)
            .appendQueryParameter("title", title)
            .build()
        start(activity, Intent(Intent.ACTION_VIEW, uri))
    }

    /** Opens Bluesky's compose page with [articleUrl] as the post text. */
    fun shareToBluesky(activity: Activity, articleUrl: String) {
        val uri = Uri.parse("https://bsky.app/intent/compose").buildUpon()
            .appendQueryParameter("text", articleUrl)
            .build()
        start(activity, Intent(Intent.ACTION_VIEW, uri))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        /** An asset can be shared when it has a web address. */
        @JvmStatic
        fun isShareable(asset: Asset?): Boolean = !asset?.url.isNullOrBlank()
    }
}
