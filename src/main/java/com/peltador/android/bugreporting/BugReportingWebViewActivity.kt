/*
 * Shows a URL in a themed web view screen, reading it from the "url" extra that createIntent puts
 * into the launching intent.
 */
package com.peltador.android.bugreporting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.BugReportingTheme
import unnamed.BugReportingWebViewBaseActivity
import unnamed.webviewScreen

class BugReportingWebViewActivity : BugReportingWebViewBaseActivity() {

    companion object {
        /**
         * Starting through this keeps the extra key matched with the one read in onCreate.
         */
        fun createIntent(context: Context, url: String) =
            Intent(context, BugReportingWebViewActivity::class.java).also {
                it.putExtra("url", url)
            }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val url = intent.getStringExtra("url")
        setContent {
            BugReportingTheme {
                webviewScreen(
                    url = url!!,
                    onBackPressed = { true }
                )
            }
        }
    }
}
