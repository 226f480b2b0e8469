package com.peltador.android.utils

import android.webkit.WebView

/** Pauses the page's work (media, animations, timers of this view) while its screen is not shown. */
fun WebView.pauseWebView() = onPause()
