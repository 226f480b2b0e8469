package com.peltador.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import unnamed.EventReporter
import unnamed.Logger
import unnamed.RemoteConfig

/**
 * Receives the store's install referrer broadcast once the app is installed. The app component
 * injects it ([InstallReferrerReceiverInjector]) before it reads the broadcast; nothing uses the referrer beyond
 * receiving it, so it is logged.
 */
class InstallReferrerReceiver : BroadcastReceiver() {

    @JvmField
    var eventReporter: EventReporter? = null

    @JvmField
    var referrerConfig: RemoteConfig? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (eventReporter == null) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as InstallReferrerReceiverInjector)
                .injectInstallReferrerReceiver(this)
        }
        val referrer = intent.getStringExtra(EXTRA_REFERRER) ?: return
        Logger.log("Install referrer: $referrer")
    }

    private companion object {
        const val EXTRA_REFERRER = "referrer"
    }
}
