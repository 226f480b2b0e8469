/*
 * Hosts the Compose bug-report screen with a Hilt-provided view model and turns the screen's
 * callbacks into activity actions. These are checking the network, showing a toast and closing
 * after a report is sent, opening a web view for the diagnostic-consent URL, and closing on
 * cancel.
 */
package com.peltador.android.bugreporting

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.bugreporting.data.BugReportingViewModel
import unnamed.BugReportingBaseActivity
import unnamed.NetworkStateReceiver
import unnamed.BugReportingTheme

class BugReportingActivity : BugReportingBaseActivity() {

    /**
     * Must be assigned before the screen calls isOnline, or reading it throws.
     */
    lateinit var networkStatus: NetworkStateReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, so the screen itself must handle insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            val model: BugReportingViewModel = hiltViewModel()
            BugReportingTheme {
                BugReportingScreen(
                    model = model,
                    isOnline = ::isNetworkAvailable,
                    bugReportSent = ::showToast,
                    onDiagnosticConsentChanged = { _, url ->
                        startActivity(BugReportingWebViewActivity.createIntent(this, url))
                    },
                    onCancel = ::closeActivity
                )
            }
        }
    }

    private fun isNetworkAvailable(): Boolean = networkStatus.isNetworkAvailable

    // Shows the message and closes the screen
    private fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun closeActivity() {
        finish()
    }
}
