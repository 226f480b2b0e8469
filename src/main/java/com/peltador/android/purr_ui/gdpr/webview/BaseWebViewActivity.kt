package com.peltador.android.purr_ui.gdpr.webview

import android.os.Bundle
import com.peltador.android.BaseAppCompatActivity
import dagger.hilt.internal.UnsafeCasts
import unnamed.PurrUiInjector

/**
 * Base of the privacy web page screen: injects the screen's members from the privacy screens'
 * component before the screen is created, as a generated base does.
 */
abstract class BaseWebViewActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        PurrUiInjector.getComponent(this).inject(UnsafeCasts.unsafeCast<GDPRWebViewActivity>(this))
        super.onCreate(savedInstanceState)
    }
}
