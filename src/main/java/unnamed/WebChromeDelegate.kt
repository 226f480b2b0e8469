package unnamed

import android.view.View
import android.webkit.WebChromeClient

/** Where a web view's chrome client hands a page's full-screen (custom) view to show and to hide. */
interface WebChromeDelegate {
    fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?)

    fun hideCustomView()
}
