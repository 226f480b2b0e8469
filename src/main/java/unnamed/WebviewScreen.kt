/*
 * Hosts an Android WebView in a Compose scaffold, with a top progress bar while pages load and an
 * offline snackbar. Callbacks handed to the view's client write remembered flags. Those flags
 * drive the bar and the snackbar, and they enable system back, which steps through the WebView's
 * history. The view is configured and given its user-agent suffix and JavaScript interfaces before
 * the first URL loads.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.android.composeui.notice.NoticeState
import com.peltador.android.composeui.notice.ShowSnackbar

@Composable
fun WebviewScreen(
    startUrl: String,
    onNavigateBack: () -> Boolean,
    modifier: Modifier = Modifier,
    color: Color? = null,
    backNavigationEnabled: Boolean = true,
    webView: WebView? = null,
    javascriptInterfaces: Map<Any, String>? = null,
    shouldOverrideUrlLoading: ((WebView, WebResourceRequest) -> Boolean)? = null,
    contentPadding: WindowInsets = WindowInsets.systemBars,
) {
    // The snackbar host lives here, so ShowSnackbar must post to this same state.
    val scaffoldState = rememberScaffoldState()
    var isLoading by remember { mutableStateOf(false) }
    var showSnackbar by remember { mutableStateOf(false) }
    // While the flag is true the offline notice is shown. The trailing lambda resets the flag, so
    // a later callback can set it again.
    if (showSnackbar) {
        ShowSnackbar(
            scaffoldState.snackbarHostState,
            NoticeState.DeviceOffline
        ) { showSnackbar = false }
    }
    // This is a plain local, not remembered state. The factory and each update call assign it,
    // giving the back handler the view that is attached.
    var currentWebView: WebView? = null
    var canGoBack by remember { mutableStateOf(false) }
    // Disable if web view is null or web view can't go back anymore.
    BackHandler(enabled = backNavigationEnabled && canGoBack) {
        currentWebView?.run {
            goBack()
            // History is reread after stepping back, so the handler turns itself off at the first
            // page and back then falls through to the app.
            canGoBack = canGoBack()
        }
    }
    // The scaffold's state hosts the snackbar.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(insets = contentPadding),
        scaffoldState = scaffoldState
    ) { innerPadding ->
        Box(
            modifier
                .fillMaxWidth()
                .padding(innerPadding),
            contentAlignment = Alignment.TopCenter
        ) {
            AndroidView(
                factory = { ctx ->
                    val webView = webView ?: WebView(ctx)
                    currentWebView = webView
                    webView.apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        settings.javaScriptEnabled = true
                        // Each lambda writes into this composable's state, so whatever the client
                        // calls drives navigation back, the progress bar, the snackbar and the
                        // back handler.
                        webViewClient = ScreenWebViewClient(
                            { onNavigateBack() },
                            { loading -> isLoading = loading },
                            { showSnackbar = true },
                            { canGoBack = webView.canGoBack() },
                            shouldOverrideUrlLoading
                        )
                        // These are passed to loadUrl, so they go only with the initial request,
                        // not with later navigations.
                        val headers = hashMapOf("NYT-App-Type" to "Example-Android-phone")
                        // Done before loadUrl so the first request carries the suffix; a suffix
                        // already present is not appended again.
                        appendUserAgent(webView)
                        // Each key object is exposed to page scripts under its mapped name.
                        // Binding before loadUrl lets the first page see them.
                        javascriptInterfaces?.forEach { (entry, key) ->
                            addJavascriptInterface(entry, key)
                        }
                        loadUrl(startUrl, headers)
                    }
                }, update = {
                    currentWebView = it
                }
            )

            if (isLoading) {
                // Loading progress indicator.
                LinearProgressIndicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                    color = color ?: MaterialTheme.colors.primary,
                )
            }
        }
    }
}

fun appendUserAgent(webView: WebView) {
    val versionName = webView.context.getAppVersionName()
    // For version name 1.2 the suffix is " example_android/1.2", added to whatever user agent the
    // view already reports.
    val suffix = " example_android/$versionName"
    if (webView.settings.userAgentString?.contains(suffix) != true) {
        webView.settings.userAgentString += suffix
    }
}

private fun Context.getAppVersionName(): String {
    return buildString {
        try {
            append(packageManager.getPackageInfo(packageName).versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the suffix becomes " example_android/unknown".
            append("unknown")
        }
    }
}

private fun PackageManager.getPackageInfo(
    packageName: String
): PackageInfo {
    // Android 13 added the PackageInfoFlags overload and deprecated the int one. Both branches
    // pass zero flags, asking for no optional package details.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, 0)
    }
}
