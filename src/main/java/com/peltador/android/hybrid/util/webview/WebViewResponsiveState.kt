/*
 * States reported for a WebView render process; UNKNOWN when unsupported.
 */
package com.peltador.android.hybrid.util.webview

enum class WebViewResponsiveState {
    UNKNOWN, RESPONSIVE, FROZEN
}
