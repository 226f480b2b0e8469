package com.peltador.android.now.data

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Tells the app which of the Now list's dispatches the reader has already read: of the list's uris, those
 * the recently viewed history holds go out in one local broadcast ([ACTION], the uris under [EXTRA_URIS]).
 */
class RecentlyViewedDispatchManager(private val application: Application) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RecentlyViewedEntryPoint {
        fun recentlyViewedManager(): RecentlyViewedManager
    }

    private val recentlyViewedManager: RecentlyViewedManager by lazy {
        EntryPointAccessors.fromApplication(application, RecentlyViewedEntryPoint::class.java).recentlyViewedManager()
    }

    fun dispatch(uris: List<String>, context: Context) {
        val viewed = uris.filter { recentlyViewedManager.isAssetViewed(it) }
        val intent = Intent(ACTION).putStringArrayListExtra(EXTRA_URIS, ArrayList(viewed))
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        const val ACTION = "com.peltador.android.now.RECENTLY_VIEWED_DISPATCHES"
        const val EXTRA_URIS = "com.peltador.android.now.EXTRA_URIS"
    }
}
