/*
 * A WebView whose initializer turns on JavaScript, DOM storage, the app cache, wide-viewport
 * overview layout and pinch zoom without on-screen controls, while blocking file-URL access to
 * other origins. Every touch event goes to a NowTouchHandler built with this view, and
 * superTouchEvent gives that handler a way back to WebView's stock touch handling.
 */
package com.peltador.android.now.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

public class NowWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0) : WebView(context, attrs, style) {

    private var touchHandler: com.peltador.android.now.NowTouchHandler? = com.peltador.android.now.NowTouchHandler(this)

    init {
        configureSettings()
        initScrollBars()
    }

    private fun initScrollBars() {
        setVerticalScrollBarEnabled(true)
    }

    @SuppressLint("setJavaScriptEnabled")
    private fun configureSettings() {
        with(settings) {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = false
            domStorageEnabled = true
            setAppCacheEnabled(true)
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            // With multiple-window support on, requests to open a new window go to
            // WebChromeClient.onCreateWindow instead of loading in this view.
            setSupportMultipleWindows(true)
            mediaPlaybackRequiresUserGesture = false
        }
    }

    /**
     * The handler receives this view, so it can call superTouchEvent when it wants the default
     * behaviour; its result decides whether the event is consumed.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean = touchHandler!!.handleTouch(ev, this)


    /**
     * Passes the event to the default WebView touch handling
     */
    fun superTouchEvent(ev: MotionEvent) = super.onTouchEvent(ev)
}
