/*
 * Contract for deciding whether a WebView navigation to a URL is intercepted, given the styled
 * HTML content and a coroutine scope.
 */
package com.peltador.android.home.ui.hybrid;

import android.webkit.WebView;

import com.peltador.android.home.domain.styled.StyledHtmlContent;

import kotlinx.coroutines.CoroutineScope;

public interface HybridNavigationFilter {
    boolean shouldOverrideUrl( WebView webView, String url, StyledHtmlContent styledHtmlContent, CoroutineScope coroutineScope);
}
