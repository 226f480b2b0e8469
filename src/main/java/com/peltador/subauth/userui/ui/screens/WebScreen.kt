/*
 * Hosts a caller-owned WebView inside Compose, enabling JavaScript and then starting the load of
 * url. onFinishedLoading is passed on to FinishedLoadingWebViewClient.
 */
package com.peltador.subauth.userui.ui.screens

import android.os.Build
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.FinishedLoadingWebViewClient

@Composable
fun WebScreen(url: String, webView: WebView, onFinishedLoading: (() -> Unit)? = null) {
  // The factory runs only when AndroidView first creates the view, so a later change to url does
  // not trigger a new load.
  AndroidView(factory = {
    webView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    webView.getSettings().setJavaScriptEnabled(true)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // setForceDark exists only from API 29, hence the version check.
      webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF)
    }
    webView.setWebViewClient(FinishedLoadingWebViewClient(onFinishedLoading))
    webView.loadUrl(url)
    webView
  })
}
