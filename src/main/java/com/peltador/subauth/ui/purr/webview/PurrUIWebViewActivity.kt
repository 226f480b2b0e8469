package com.peltador.subauth.ui.purr.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import javax.inject.Inject
import unnamed.AppTheme
import unnamed.PurrClient
import unnamed.webviewScreen

/**
 * Shows a privacy or terms page (the URL in the [EXTRA_URL] extra) in an in-app web view; back
 * walks the page history first, then closes the screen. Started without a URL it closes at once.
 */
class PurrUIWebViewActivity : ComponentActivity() {

    @Inject
    lateinit var purrClient: PurrClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)
        if (url == null) {
            finish()
            return
        }
        setContent {
            AppTheme {
                webviewScreen(url = url, onBackPressed = { true })
            }
        }
    }

    companion object {
        const val EXTRA_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, PurrUIWebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
