package unnamed

import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import javax.inject.Inject

/**
 * Lets a WebView's page follow the app's night mode: in night mode the page may be darkened when
 * it has no dark style of its own; in day mode it is shown as authored.
 */
class DarkModeManager @Inject constructor() {

    fun applyDarkMode(webView: WebView) {
        val night = (webView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            webView.settings.isAlgorithmicDarkeningAllowed = night
        } else {
            @Suppress("DEPRECATION")
            webView.settings.forceDark = if (night) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
        }
    }
}
