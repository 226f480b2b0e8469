package unnamed

import android.webkit.WebView

/*
	Keeps track of the scripts registered for a WebView. Scripts may be added as you go.
*/
open class WebViewRegistry(val webView: WebView) {
    val scripts: MutableList<WebViewScript> = ArrayList()
    /**
     * Appends in call order and keeps duplicates, since nothing checks the list first.
     */
    fun addScripts(vararg items: WebViewScript) {
        scripts.addAll(items)
    }

    companion object
}
