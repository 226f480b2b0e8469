package com.peltador.android.deeplink.types.handoff

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import com.peltador.android.deeplink.types.handoff.HandoffSource.SubBrand as Loaded
import com.peltador.android.deeplink.types.handoff.Handoff.LoadingEvent
import com.peltador.navigation.deeplink.DeepLinkManager
import com.peltador.navigation.deeplink.NytUrl
import com.peltador.android.deeplink.types.handoff.Handoff.Event as AnalyticsEvent
import unnamed.DetailNavigator
import unnamed.Logger

class HandoffManager(
    val tracker: DetailNavigator,
    val application: Application,
    val deepLinkManager: DeepLinkManager
) {

    fun Context.launchPackage(packageName: String, deepLink: Uri?) {
        packageManager.getLaunchIntentForPackage(packageName)
            ?.apply {
                deepLink?.let(::setData)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }
                // Assignment replaces any flags the launch intent already had. NEW_TASK is needed
                // because the receiver may be a non-activity Context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }?.let(::startActivity)
    }

    fun Context.openAppOrStore(
        c: Loaded
    ) {
        val packageName = c.packageName
        val installed = c
            .isInstalled(application.packageManager)
        if (installed) {
            // An installed app is opened at its launcher entry, with no deep link.
            launchPackage(packageName, null)
        } else {
            try {
                Intent(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        // Restricted to the Play Store package, so if that app is absent startActivity
                        // throws ActivityNotFoundException, which is caught and logged below.
                        `package` = "com.android.vending"
                    }.let(application::startActivity)
            } catch (e: ActivityNotFoundException) {
                Logger.logInfoThrowable(e)
            }
        }
    }

    /** The games destination's form: opens [source] from [activity]. */
    @JvmName("openAppOrStoreFrom")
    fun openAppOrStore(activity: Context, source: Loaded) = activity.openAppOrStore(source)

    fun launchHandoff(
        event: LoadingEvent,
        activity: ComponentActivity
    ) {
        tracker.launch(activity, event.toEvent())
    }

    suspend fun Context.openInAppUnlessInstalled(
        c: Loaded,
        deepLink: String,
        module: String,
        fallback: String,
        track: (() -> Unit)? = null
    ) {
        if (c.isInstalled(application.packageManager)) {
            track?.invoke()
            launchPackage(c.packageName, Uri.parse(deepLink))
            return
        }
        // Target app is missing, so resolve the deep link inside this app instead
        deepLinkManager
            .getIntent(this, deepLink, module, fallback)
            ?.let(::startActivity)
    }

    fun ComponentActivity.openInAppOrFallback(
        c: Loaded,
        event: AnalyticsEvent,
        track: (() -> Unit)?
    ) {
        if (c.isInstalled(this@HandoffManager.application.packageManager)) {
            track?.invoke()
            launchPackage(c.packageName, Uri.parse(event.url))
        } else tracker.launch(this, event)
    }

    /** [url] opened in the [source] app from [activity], as [tryOpenInApp] on the activity. */
    fun tryOpenInApp(activity: Context, source: Loaded, url: NytUrl, track: (() -> Unit)? = null): Boolean =
        activity.tryOpenInApp(source, url.url, track)

    fun Context.tryOpenInApp(
        c: Loaded,
        deepLink: String,
        track: (() -> Unit)? = null
    ): Boolean {
        val installed = c
            .isInstalled(application.packageManager)
        if (installed) {
            try {
                // Tracking runs before the launch, so it is recorded even when startActivity then
                // throws.
                track?.invoke()
                Intent(Intent.ACTION_VIEW)
                    .apply { `package` = c.packageName }
                    .apply { data = Uri.parse(deepLink) }
                    .let(::startActivity)
                return true
            } catch (e: ActivityNotFoundException) {
                Logger.logInfoThrowable(e)
                return false
            }
        }
        // False covers both "not installed" and "no activity in that package handles the link".
        return false
    }

    /**
     * Hands a link off to the sister app that owns it (a cooking or Athletic link) when that app is
     * installed, and logs where the link was tapped ([source]). False when the link belongs to no
     * sister app or the app is not installed, so the caller opens it here.
     */
    fun handleHandoff(context: Context, source: String, url: String): Boolean {
        val target: Loaded = when {
            NytUrl.isCooking(url) -> HandoffSource.Cooking
            NytUrl.isAthletic(url) -> HandoffSource.Athletic
            else -> return false
        }
        return context.tryOpenInApp(target, url) {
            Logger.logDebug("Handoff from %s to %s", source, target.packageName)
        }
    }
}
