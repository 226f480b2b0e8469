/*
 * Serves a WebView's requests for a new window and passes each received page title on to an
 * optional listener. onCreateWindow asks the view for the focused link's URL and picks one of
 * three paths: hand back a new child WebView, pass the URL to WebViewUtil, or load it in the same
 * view. Its boolean result is true only when a view was handed back or the URL was loaded here.
 */
package com.peltador.android.widget;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebView.WebViewTransport;

import com.peltador.android.utils.WebViewUtil;
import com.peltador.android.utils.snackbar.SnackBarMaker;

public class CustomWebChromeClient extends WebChromeClient {
    /**
     * Stays null until setOnTitleReceivedListener is called, so onReceivedTitle checks for null
     * before using it.
     */
    private OnTitleReceivedListener onTitleReceivedListener;
    private final WebViewUtil webViewUtil;
    private final SnackBarMaker snackBarMaker;

    public CustomWebChromeClient(final WebViewUtil webViewUtil,
                                 final SnackBarMaker snackBarMaker) {
        this.webViewUtil = webViewUtil;
        this.snackBarMaker = snackBarMaker;
    }

    /**
     * Looks up the URL of the focused link. Without a URL a new child WebView is
     * handed back as the new window; otherwise the URL is passed to {@link WebViewUtil}
     * or loaded in this view.
     */
    @Override
    public boolean onCreateWindow(final WebView view, final boolean isDialog,
                                  final boolean isUserGesture, final Message resultMsg) {
        boolean processed = false;
        final Handler handler = view.getHandler();
        final Message message = handler.obtainMessage();
        // The URL is read from the message right after this call, so the code relies on the data
        // being filled in during the call; if the "url" key is absent, getString gives null and
        // the child-view branch runs.
        view.requestFocusNodeHref(message);
        final String url = message.getData().getString("url");

        if (url == null) {
            final WebView clickedPage = new WebView(view.getContext());
            view.addView(clickedPage);
            final WebViewTransport transport =
                    (WebViewTransport) resultMsg.obj;
            transport.setWebView(clickedPage);
            resultMsg.sendToTarget();
            processed = true;
        } else if (WebViewUtil.isIntentUrl(url)) {
            // processed stays false here, so an intent URL opened through WebViewUtil returns
            // false.
            webViewUtil.openInBrowser(view.getContext(), url, null, null);
        } else if (!webViewUtil.tryHandleUrl(url, snackBarMaker)) {
            view.loadUrl(url);
            processed = true;
        }

        return processed;

    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        super.onReceivedTitle(view, title);
        if (onTitleReceivedListener != null) {
            onTitleReceivedListener.onTitleReceived(title);
        }
    }

    public void setOnTitleReceivedListener(final OnTitleReceivedListener listener) {
        this.onTitleReceivedListener = listener;
    }

    public interface OnTitleReceivedListener {
        void onTitleReceived(String title);
    }

}
