/*
 * Sends feedback by asking the navigation launcher for an intent built from the message plus a
 * log-reference line, and shows a toast when no activity can take it.
 */
package com.peltador.android.subauth

import android.app.Application
import android.content.ActivityNotFoundException
import android.widget.Toast
import com.peltador.android.R
import com.peltador.android.navigation.NavigationLauncher
import unnamed.Logger as AppLogger

class LauncherFeedbackCallback(
    private val application: Application,
    private val launcher: NavigationLauncher
) : StringPairCallback {
    override fun onStrings(logReference: String?, message: String) {
        // A null logReference is still appended, rendered as "Log Reference = null".
        val feedbackIntent = launcher.createLaunchIntent(listOf(message) + "Log Reference = $logReference")
        try {
            application.startActivity(feedbackIntent)
        } catch (anfe: ActivityNotFoundException) {
            AppLogger.logDebugThrowable(anfe)
            var text = application.getString(R.string.settings_privacy_opt_out_error)
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show()
        }
    }
}
