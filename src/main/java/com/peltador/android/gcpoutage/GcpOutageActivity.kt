/*
 * Shows an outage screen that rechecks the outage status through gcpOutageManager each time it
 * resumes; once the service is no longer down, it navigates on via mainActivityNavigator and
 * finishes. The check runs in the manager's scope, so a lifecycle observer cancels it on pause.
 * The button opens the URL from the launch intent, or a fixed site when that URL is missing.
 */
package com.peltador.android.gcpoutage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import unnamed.LayoutIds
import unnamed.MainActivityNavigator
import unnamed.NoGcpOutageCheck
import unnamed.UrlOpener
import unnamed.ViewIds

class GcpOutageActivity : GcpOutageActivityBase(), NoGcpOutageCheck {

    lateinit var gcpOutageManager: GcpOutageManager
    lateinit var mainActivityNavigator: MainActivityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.gcp_outage)
        findViewById<View>(ViewIds.go_to_website)!!.setOnClickListener(::onGoToWebsiteClicked)
    }

    override fun onResume() {
        super.onResume()
        // A new check starts on every resume, because the previous one was cancelled on pause.
        val job = gcpOutageManager.scope.launch {
            val isGcpDown = gcpOutageManager.isGcpDown(true)
            if (!isGcpDown) {
                mainActivityNavigator.startH(this@GcpOutageActivity)
                finish()
            }
        }
        // Stop the status check once the screen is paused
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    job.cancel()
                    // Removing itself stops observers from piling up across repeated resume and
                    // pause cycles.
                    owner.lifecycle.removeObserver(this)
                }
            }
        )
    }

    private fun onGoToWebsiteClicked(view: View) {
        val url = intent.getStringExtra(URL_TO_OPEN)
            ?.takeUnless { it.isBlank() }
            ?: GCP_OUTAGE_WEBSITE
        UrlOpener(this).open(url)
    }

    companion object {
        private const val URL_TO_OPEN = "URL_TO_OPEN"
        private const val GCP_OUTAGE_WEBSITE = "https://www.news.example/"

        fun createIntent(activity: Activity, urlToOpen: String?) =
            Intent(activity, GcpOutageActivity::class.java)
                .putExtra(URL_TO_OPEN, urlToOpen)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                )
    }
}
