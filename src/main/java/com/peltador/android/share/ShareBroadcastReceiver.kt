package com.peltador.android.share

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import com.peltador.android.standardshare.StandardSharePlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.ShareAnalyticsReporter
import unnamed.ShareReviewPrefs

/**
 * Receives the system share chooser's result (the chooser's IntentSender points here, with the
 * shared article in the extras below): reports the app the reader chose, marks the share
 * successful for the review prompt, and records the share in the shared-articles list with the
 * chosen app. The app component injects it ([ShareBroadcastReceiverBase]).
 */
class ShareBroadcastReceiver : ShareBroadcastReceiverBase() {

    lateinit var shareAnalytics: ShareAnalyticsReporter
    lateinit var sharedPreferencesStore: ShareReviewPrefs
    lateinit var sharedPreferences: SharedPreferences
    lateinit var sharedArticleManager: SharedArticleManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Without the shared link there is nothing to report or record.
        val url = intent.getStringExtra(EXTRA_URL) ?: return
        val chosen = chosenComponent(intent)
        val targetPackage = chosen?.packageName
        shareAnalytics.reportPlatformShare(
            targetPackage ?: StandardSharePlatform.OTHER.name,
            url,
            intent.getStringExtra(EXTRA_SOURCE),
            intent.getStringExtra(EXTRA_SOURCE_LABEL),
            intent.getStringExtra(EXTRA_SHARE_KEY),
            intent.getBooleanExtra(EXTRA_IS_SCREENSHOT, false),
            false,
        )
        sharedPreferencesStore.markShareSuccessful()
        val uri = intent.getStringExtra(EXTRA_URI) ?: url
        val label = targetPackage?.let { appLabel(context, it) }
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                sharedArticleManager.recordShare(
                    uri = uri,
                    url = url,
                    headline = intent.getStringExtra(EXTRA_HEADLINE),
                    imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL),
                    shareMethod = StandardSharePlatform.OTHER.name,
                    targetAppPackage = targetPackage,
                    targetAppLabel = label,
                )
            } catch (e: Exception) {
                Logger.logDebugWithThrowable(e, "Unable to record share")
            } finally {
                pending.finish()
            }
        }
    }

    private fun chosenComponent(intent: Intent): ComponentName? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }

    /** The chosen app's label, or null when the package can't be read. */
    private fun appLabel(context: Context, packageName: String): String? = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    companion object {
        /** The chooser's result sender: the app the reader picks comes back here with the shared [url] and [headline]. */
        fun chooserSender(context: Context, url: String?, headline: String?): IntentSender = PendingIntent.getBroadcast(
            context, 0, Intent(context, ShareBroadcastReceiver::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_HEADLINE, headline),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        ).intentSender

        const val EXTRA_URL = "com.peltador.android.extra.SHARE_ASSET_URL"
        const val EXTRA_URI = "com.peltador.android.extra.SHARE_ASSET_URI"
        const val EXTRA_HEADLINE = "com.peltador.android.extra.SHARE_HEADLINE"
        const val EXTRA_IMAGE_URL = "com.peltador.android.extra.SHARE_IMAGE_URL"
        const val EXTRA_SOURCE = "com.peltador.android.extra.SHARE_ORIGIN"
        const val EXTRA_SOURCE_LABEL = "com.peltador.android.extra.SHARE_SOURCE_LABEL"
        const val EXTRA_SHARE_KEY = "com.peltador.android.extra.SHARE_KEY"
        const val EXTRA_IS_SCREENSHOT = "com.peltador.android.extra.SHARE_IS_SCREENSHOT"
    }
}
