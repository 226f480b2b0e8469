package unnamed

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment

/** Values a fragment keeps in its arguments, so they survive its recreation. */
object FragmentExtras {
    /** Keeps the address [webView] shows under [key] in the fragment's arguments. */
    fun putUrl(fragment: Fragment, key: String, webView: WebView) {
        val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        arguments.putString(key, webView.url)
    }
}
