package com.peltador.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.saved.SavedManager
import com.peltador.android.utils.ShareOrigin
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AssetConverters
import unnamed.Logger
import unnamed.SharingManager

/**
 * Does what a notification's action button asks (the broadcasts of PendingIntentBuilder): SAVE puts
 * the article into the reader's saved list, fetched by its asset uri or id or else by its url; SHARE
 * shares the article's title and link through the [SharingManager]. The app component injects it
 * ([NotificationActionReceiverInjector]) before it reads the broadcast.
 */
class NotificationActionReceiver : BroadcastReceiver() {

    lateinit var savedManager: SavedManager

    lateinit var assetRetriever: AssetRetriever

    lateinit var sharingManager: SharingManager

    override fun onReceive(context: Context, intent: Intent) {
        if (!::savedManager.isInitialized) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as NotificationActionReceiverInjector)
                .injectNotificationActionReceiver(this)
        }
        when (intent.action) {
            ACTION_SAVE -> save(intent)
            ACTION_SHARE -> share(context, intent)
        }
    }

    private fun save(intent: Intent) {
        // The asset id travels as a String extra (see notificationAssetIntent).
        val request = intent.getStringExtra(EXTRA_URI)?.takeIf { it.isNotBlank() }?.let { AssetRequest.AssetRequestBuilder(it) }
            ?: intent.getStringExtra(EXTRA_ASSET)?.toLongOrNull()?.let { AssetRequest.IdIdentifier(it) }
            ?: intent.getStringExtra(EXTRA_URL)?.takeIf { it.isNotBlank() }?.let { AssetRequest.UrlIdentifier(it) }
            ?: return
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                savedManager.addEager(AssetConverters.fromAsset(assetRetriever.retrieve(request, null)))
            } catch (e: Exception) {
                Logger.logDebugWithThrowable(e, "Unable to save the notification's article")
            } finally {
                pending.finish()
            }
        }
    }

    private fun share(context: Context, intent: Intent) {
        val url = intent.getStringExtra(EXTRA_URL) ?: return
        sharingManager.share(context, url, intent.getStringExtra(EXTRA_TITLE), null, ShareOrigin.NOTIFICATION_ACTIONS)
    }

    companion object {
        const val ACTION_SAVE = "SAVE"
        const val ACTION_SHARE = "SHARE"
        const val EXTRA_ASSET = "com.peltador.android.notification.ASSET"
        const val EXTRA_TITLE = "com.peltador.android.notification.TITLE"
        const val EXTRA_URI = "com.peltador.android.notification.URI"
        const val EXTRA_URL = "com.peltador.android.notification.URL"
    }
}
