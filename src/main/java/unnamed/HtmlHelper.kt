package unnamed

import android.text.Html
import android.text.Spanned

/** Reads HTML text into styled text, its links as URL spans. */
object HtmlHelper {
    @JvmStatic
    fun fromHtml(source: String, flags: Int): Spanned = Html.fromHtml(source, flags)
}
