/*
 * Hosts a WebView inside a Compose Scaffold and loads one URL with JavaScript on, a custom header
 * and a user agent tagged with the app version. The NetworkAwareWebViewClient reports back through
 * callbacks that set Compose state. A progress flag draws a spinner, an offline flag shows a
 * snackbar, and a back-enabled flag lets BackHandler step through the WebView's history. The
 * version comes from an API-level-aware PackageInfo lookup that falls back to "unknown".
 */
package com.peltador.android.ribbon.destinations.test

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.android.composeui.notice.ShowSnackbar
import kotlinx.coroutines.launch
import unnamed.NetworkAwareWebViewClient
import com.peltador.android.composeui.notice.NoticeState as SnackbarMessage
import java.util.HashMap

/**
 * Each javascriptInterfaceMap entry exposes its key object to page scripts under the value as
 * name. A given overrideWebView is configured in place rather than creating a new one.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun TempWebViewScreen(
    url: String,
    isNetworkConnected: () -> Boolean,
    modifier: Modifier = Modifier,
    progressBarColor: Color? = null,
    shouldHandleBackPress: Boolean = true,
    overrideWebView: WebView? = null,
    javascriptInterfaceMap: Map<Any, String>? = null,
    onFinishedLoading: ((WebView, String) -> Unit)? = null,
) {
    // Remembered so the values survive recomposition. The client callbacks write them from outside
    // composition, and each write recomposes this screen.
    var showProgressBar by remember { mutableStateOf(false) }
    var showNoNetworkSnackbar by remember { mutableStateOf(false) }
    val scaffoldState = rememberScaffoldState()

    // Snackbar must be shown at the Scaffold level, so this flag is checked here, but controlled by
    //  the AndroidView.webViewClient.
    if (showNoNetworkSnackbar) {
        // The trailing lambda clears the flag, so a later offline report can request the snackbar
        // again.
        ShowSnackbar(scaffoldState.snackbarHostState, SnackbarMessage.DeviceOffline) { showNoNetworkSnackbar = false }
    }
    // WebView instance, set through AndroidView.factory, for onBackPress handling.
    var webView: WebView? = null
    // Track navigation state on webView to know when back press should navigate through webView
    //  history, or propagate upwards as usual.
    var webViewBackEnabled by remember { mutableStateOf(false) }
    // Enabled only while the client last reported canGoBack as true, so on the first page the
    // press falls through to the usual back handling. goBack acts on whatever view factory or
    // update last stored, and does nothing while that is null.
    BackHandler(enabled = shouldHandleBackPress && webViewBackEnabled) {
        webView?.goBack()
    }

    // This scope is cancelled when the screen leaves composition, and the load below is launched
    // in it.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        scaffoldState = scaffoldState
    ) { innerPadding ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // The factory creates and configures the view. Update only refreshes the local
            // reference, so changing url or the callbacks later does not reload or rewire an
            // existing view.
            AndroidView(
                factory = { ctx ->
                    val wv = (overrideWebView ?: WebView(ctx)).apply {
                        // Stored before anything else, so the BackHandler can reach this view.
                        webView = this
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        settings.javaScriptEnabled = true
                        // Inside these callbacks, canGoBack() resolves against the WebView of the
                        // enclosing apply, so the back flag follows this view's own history.
                        webViewClient = NetworkAwareWebViewClient(
                            checkNetwork = { isNetworkConnected() },
                            onProgressBarChange = {
                                showProgressBar = it
                            },
                            onShowNoNetwork = {
                                showNoNetworkSnackbar = true
                            },
                            onWebViewNavigationState = {
                                webViewBackEnabled = canGoBack()
                            },
                            onFinishedLoading = onFinishedLoading
                        )

                        // Passed only to the initial loadUrl below. Pages reached later by
                        // navigation don't get it from this map.
                        val customHeaders = HashMap<String, String>()
                        customHeaders["NYT-App-Type"] = "NYT-Android-phone"

                        // Append the app version to the user agent.
                        appendAppUserAgent()

                        // Added before loadUrl, so the first page loaded can already call these
                        // interfaces.
                        javascriptInterfaceMap?.forEach { entry ->
                            addJavascriptInterface(entry.key, entry.value)
                        }

                        coroutineScope.launch {
                            loadUrl(url, customHeaders)
                        }
                    }

                    wv
                },
                update = {
                    webView = it
                }
            )
            // Drawn after the AndroidView in the same centered Box, so it sits on top of the page.
            // It uses the theme's primary colour when no colour is given.
            if (showProgressBar) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = progressBarColor ?: MaterialTheme.colors.primary
                )
            }

        }
    }
}

fun WebView.appendAppUserAgent() {
    // For versionName "1.2.3" this appends " nyt_android/1.2.3"; the leading space separates it
    // from the existing agent. An agent that already carries it, as a reused WebView's does, is
    // left as it is.
    val appUserAgent = " nyt_android/" + context.getAppVersionName()
    if (settings.userAgentString?.contains(appUserAgent) != true) {
        settings.userAgentString += appUserAgent
    }
}

/**
 * The PackageInfoFlags overload exists from TIRAMISU on. Older devices use the int-flag form,
 * deprecated on newer ones, hence the suppression. A flag value of 0 requests no optional fields.
 */
@Suppress("DEPRECATION")
fun PackageManager.getPackageInfoCompat(packageName: String): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(0)
        ) else getPackageInfo(packageName, 0)

/**
 * Fixes the JVM method name that Java callers see for this extension.
 */
@JvmName("getAppVersionName")
fun Context.getAppVersionName(): String {
    val builder = StringBuilder()
    try {
        val pkgInfo = packageManager.getPackageInfoCompat(packageName)
        builder.append(pkgInfo.versionName)
    } catch (e: PackageManager.NameNotFoundException) {
        // A package the manager can't find yields "unknown", so the user agent gets "
        // nyt_android/unknown".
        builder.append("unknown")
    }
    return builder.toString()
}
