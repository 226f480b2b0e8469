package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Intents that open Instagram's story composer (its ADD_TO_STORY action) with a shared link:
 * either the story assets fetched for the link (background image, sticker and gradient colours)
 * or a screenshot as the background.
 */
object InstagramIntents {
    private const val ACTION_ADD_TO_STORY = "com.instagram.share.ADD_TO_STORY"
    private const val INSTAGRAM_PACKAGE = "com.instagram.android"
    private const val EXTRA_STICKER = "interactive_asset_uri"
    private const val EXTRA_TOP_COLOR = "top_background_color"
    private const val EXTRA_BOTTOM_COLOR = "bottom_background_color"
    private const val EXTRA_CONTENT_URL = "content_url"

    /**
     * The story intent for [url] with the fetched [asset]; null when there is no asset or it has
     * neither a background nor a sticker image.
     */
    fun storyIntent(context: Context, url: String, asset: ShareInstagramStories?): Intent? {
        asset ?: return null
        val background = asset.backgroundLocalFile?.let { contentUri(context, it) }
        val sticker = asset.stickerLocalFile?.let { contentUri(context, it) }
        if (background == null && sticker == null) return null
        return storyIntent(url).apply {
            if (background != null) setDataAndType(background, "image/*")
            if (sticker != null) {
                if (type == null) type = "image/*"
                putExtra(EXTRA_STICKER, sticker)
                // The sticker travels as an extra, so Instagram is granted read access to it.
                context.grantUriPermission(INSTAGRAM_PACKAGE, sticker, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            asset.backgroundTopHex?.let { putExtra(EXTRA_TOP_COLOR, it) }
            asset.backgroundBottomHex?.let { putExtra(EXTRA_BOTTOM_COLOR, it) }
        }
    }

    /** The story intent for [url] with the screenshot [imageUri] as its background. */
    fun screenshotIntent(context: Context, url: String, imageUri: Uri): Intent =
        storyIntent(url).setDataAndType(imageUri, "image/*")

    private fun storyIntent(url: String): Intent =
        Intent(ACTION_ADD_TO_STORY)
            .setPackage(INSTAGRAM_PACKAGE)
            .putExtra(EXTRA_CONTENT_URL, url)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    // The authority is the package name, as for the other files the share sheet hands out.
    private fun contentUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName, file)
}
