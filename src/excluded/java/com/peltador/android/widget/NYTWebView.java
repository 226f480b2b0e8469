/*
 * Sets up a WebView with JavaScript, DOM storage, zoom and plugins switched on, and installs its
 * own chrome client, touch handler and page client, each given this view. Script evaluation,
 * script dispatch and scroll positions are wrapped in task objects and dispatched to every
 * registered WebViewListener. Two JavaScript bridges can be attached on request. Pause and resume
 * switch JavaScript off and on together with the view's own lifecycle methods and
 * WebSessionManager.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.peltador.android.listener.ListenerList;
import com.peltador.android.util.DialogUtil;
import com.peltador.android.util.WebSessionManager;

public class NYTWebView extends WebView {
    /**
     * Receives the tasks built by evaluateScript, dispatchScript and postScrollPosition.
     */
    ListenerList<WebViewListener> listeners = new ListenerList<WebViewListener>();

    boolean htmlOutputEnabled = false;
    boolean appDataEnabled = false;

    WebEventListener eventListener;
    private String pendingUrl = null;

    public NYTWebView(Context context) {
        super(context);
        configureWebView(context);
    }

    public NYTWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureWebView(context);
    }

    public NYTWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureWebView(context);
    }

    public void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    /**
     * Passing false only clears the flag; it does not remove a bridge that was added earlier.
     */
    public void setHtmlOutputEnabled(boolean htmlOutputEnabled) {
        this.htmlOutputEnabled = htmlOutputEnabled;
        if (htmlOutputEnabled) {
            addJavascriptInterface(new HtmlOutputInterface(this), "HTMLOUT");
        }
    }

    /**
     * Follows the same pattern as setHtmlOutputEnabled, exposing AppDataInterface to page scripts
     * as "NYTAppData".
     */
    public void setAppDataEnabled(boolean appDataEnabled) {
        this.appDataEnabled = appDataEnabled;
        if (appDataEnabled) {
            addJavascriptInterface(new AppDataInterface(this), "NYTAppData");
        }
    }

    private void evaluateScript(String script) {
        listeners.dispatch(new ScriptEvalTask(this, script));
    }

    /**
     * Unlike evaluateScript, other classes in this package can call this.
     */
    final void dispatchScript(String script) {
        listeners.dispatch(new ScriptDispatchTask(this, script));
    }

    private void postScrollPosition(int scrollPosition) {
        listeners.dispatch(new ScrollTask(this, scrollPosition));
    }

    /**
     * All three constructors call this, so every instance gets the same clients and settings
     * however it is created.
     */
    private void configureWebView(Context context) {
        setWebChromeClient(new WebChromeHandler(this));
        setOnTouchListener(new TouchHandler(this));

        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(
                true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        setWebViewClient(new WebPageClient(this));
    }

    /**
     * htmlUrl must not be null, since startsWith is called on it; replace rewrites every
     * occurrence of the scheme text, not only the leading one.
     */
    public static void openUrl(String htmlUrl, Context context) {
        if (htmlUrl.startsWith("nytinteractive:")) {
            htmlUrl = htmlUrl.replace("nytinteractive:", "http:");
        }

        DialogUtil.openUrl(htmlUrl, context);
    }

    /**
     * onPause is called by reflection through callWebViewMethod, so if the lookup fails the other
     * two steps still run; resumeWebView reverses the same three steps in the same order.
     */
    public void pauseWebView() {
        callWebViewMethod("onPause");
        getSettings().setJavaScriptEnabled(false);
        WebSessionManager.pause();
    }

    public void resumeWebView() {
        callWebViewMethod("onResume");
        getSettings().setJavaScriptEnabled(true);
        WebSessionManager.resume();
    }

    public void setEventListener(WebEventListener listener) {
        this.eventListener = listener;
    }

    // Invokes a no-argument WebView method by name; failures are ignored.
    public void callWebViewMethod(String methodName) {
        try {
            WebView.class.getMethod(methodName).invoke(this);
        } catch (Exception e) {
        }
    }

    public void setPendingUrl(String url) {
        this.pendingUrl = url;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
    }

    /**
     * Turns both the built-in zoom controls and zoom support on or off together.
     */
    public void setZoomEnabled(boolean enabled) {
        super.getSettings().setBuiltInZoomControls(enabled);
        super.getSettings().setSupportZoom(enabled);
    }
}
