package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.peltador.android.R
import com.peltador.android.utils.snackbar.SnackbarUtil

/**
 * Hands a page's link on from the activity: copied to the clipboard (and said so), or sent
 * through the system's share chooser.
 */
class LinkShareHelper(
    private val activity: Activity,
    private val snackbarUtil: SnackbarUtil,
    private val clipboardHelper: ClipboardHelper,
) {
    private val clipboardManager: ClipboardManager
        get() = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /** Puts [url] on the clipboard under [label] and tells the reader it was copied. */
    fun copyLink(label: String, url: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, url))
        snackbarUtil.showResource(R.string.copied)
    }

    /** Takes a copied link off the clipboard again. */
    fun clearCopiedLink() {
        ClipboardHelper.clearClipboard(clipboardManager)
    }

    /** Offers [url] (with [title] as its subject) to the apps that can share text. */
    fun shareLink(title: String, url: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, url)
        activity.startActivity(Intent.createChooser(send, title))
    }
}
