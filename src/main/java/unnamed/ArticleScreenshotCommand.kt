package unnamed

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.peltador.android.ArticleScreenshotShareImageSaver
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shares a screenshot of the article a hybrid page shows: the screen's window is saved as an image
 * (its bottom cropped by the page's "bottomCrop" pixels) and offered through the system share sheet
 * with the page's "url". Fails when the screenshot can't be made.
 */
class ArticleScreenshotCommand(
    private val activity: Activity,
    private val imageSaver: ArticleScreenshotShareImageSaver,
) : BridgeCommand("shareArticleScreenshot") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val bottomCrop = (context.params[KEY_BOTTOM_CROP] as? Number)?.toInt() ?: 0
        val (uri, _) = imageSaver.saveScreenshotAndGetUri(activity.window, bottomCrop)
            ?: return BridgeCommandResult.error(id, "No screenshot")
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.getOptionalString(KEY_URL)?.let { send.putExtra(Intent.EXTRA_TEXT, it) }
        withContext(Dispatchers.Main) {
            activity.startActivity(Intent.createChooser(send, null))
        }
        return BridgeCommandResult.success(id)
    }

    private companion object {
        const val KEY_URL = "url"
        const val KEY_BOTTOM_CROP = "bottomCrop"
    }
}
