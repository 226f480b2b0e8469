/*
 * Listens for the app's save-article broadcast while the host activity is started, and passes each
 * intent carrying both asset extras to the injected fetcher. attachTo builds the observer and adds
 * it to the host's lifecycle. ON_START registers the receiver and ON_STOP unregisters it, so it is
 * registered only between start and stop. Injection in init runs before any broadcast can arrive,
 * and onReceive relies on that.
 */
package com.peltador.android.notification.lifecycle

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.peltador.android.NYTApplication
import com.peltador.android.notification.AssetFetcherWrapper
import javax.inject.Inject

class ActivityForegroundObserver private constructor(private val host: Activity) : BroadcastReceiver(), LifecycleObserver {

    @Inject
    lateinit var assetFetcherWrapper: AssetFetcherWrapper

    private val filter = IntentFilter("com.peltador.SAVE_ARTICLE")

    init {
        NYTApplication.get(host).applicationComponent().inject(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onHostStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver must declare whether it is exported; here it is not
            // exported, so other apps' broadcasts don't reach it.
            host.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            host.registerReceiver(this, filter)
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (hasAssetExtras(intent)) {
            assetFetcherWrapper.fetch(host, intent)
        }
    }

    /**
     * An intent missing either extra is ignored.
     */
    private fun hasAssetExtras(intent: Intent) = intent.hasExtra("com.peltador.android.extra.ASSET_ID") && intent.hasExtra("com.peltador.android.extra.ASSET_URL")

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onHostStop() {
        host.unregisterReceiver(this)
    }

    companion object {

        fun <T> attachTo(host: T): ActivityForegroundObserver where T : Activity, T : LifecycleOwner {
            val foregroundObserver = ActivityForegroundObserver(host)
            // The lifecycle registry brings a new observer up to the host's current state, so a
            // host that is already started triggers registration at once.
            host.lifecycle.addObserver(foregroundObserver)
            return foregroundObserver
        }
    }
}
