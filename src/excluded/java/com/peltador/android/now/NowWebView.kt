/*
 * Provides a WebView that applies a fixed set of web settings when it is built and hands every
 * touch event to a TouchInterceptor created around this view. superOnTouchEvent exposes the stock
 * WebView touch handling, which the override otherwise bypasses.
 */
package com.peltador.android.now

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class NowWebView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyle: Int = 0) : WebView(context, attrs, defStyle) {

    /**
     * Set before the init block runs, because property initialisers and init blocks execute in
     * declaration order.
     */
    private var touchInterceptor: TouchInterceptor? = TouchInterceptor(this)

    init {
        configureWebSettings()
        setupScrollBars()
    }

    private fun setupScrollBars() {
        isVerticalScrollBarEnabled = true
    }

    @SuppressLint("setJavaScriptEnabled")
    private fun configureWebSettings() {
        with(settings) {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            // Scripts run, but window.open needs a user gesture, even though multiple windows are
            // supported below.
            javaScriptCanOpenWindowsAutomatically = false
            setDomStorageEnabled(true)
            setAppCacheEnabled(true)
            //ui
            loadWithOverviewMode = true
            // With overview mode, pages lay out at their viewport width and start zoomed out to
            // fit; pinch zoom works while the zoom buttons stay hidden.
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
            setSupportMultipleWindows(true)
            //media functionality
            mediaPlaybackRequiresUserGesture = false
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // The interceptor alone decides the returned result and also receives this view.
        return touchInterceptor!!.intercept(motionEvent, this)
    }

    fun superOnTouchEvent(motionEvent: MotionEvent): Boolean {
        return super.onTouchEvent(motionEvent)
    }

}
