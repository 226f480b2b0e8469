/*
 * A WebChromeClient that hands full-screen custom view show and hide events to a delegate and
 * forwards each received page title to an optional listener.
 */
package com.peltador.android.widget

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import unnamed.WebChromeDelegate

class TitleReceivedWebChromeClient(private val delegate: WebChromeDelegate) : WebChromeClient() {

  interface OnTitleReceivedListener {
    fun onTitleReceived(title: String)
  }

  /**
   * Null until set; titles received while null are dropped.
   */
  private var listener: OnTitleReceivedListener? = null

  override fun onHideCustomView() {
    delegate.hideCustomView()
  }

  override fun onReceivedTitle(view: WebView, title: String) {
    // The parent handler runs before the listener is notified.
    super.onReceivedTitle(view, title)
    listener?.onTitleReceived(title)
  }
  override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
    delegate.showCustomView(view, callback)
  }

  fun setOnTitleReceivedListener(listener: OnTitleReceivedListener?) {
    this.listener = listener
  }

}
