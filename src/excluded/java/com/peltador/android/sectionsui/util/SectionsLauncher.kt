/*
 * Opens sections and section links, choosing between routing, an offline check and a login gate.
 * launchSection checks connectivity: online goes straight to reportAndLaunch, while offline
 * proceeds only when the persister has stored content, else shows a snackbar. launchSectionByUrl
 * passes the login wall unless the flag is enabled, then openUrl either starts a deep-link intent
 * or hands other URLs to the external handler. A link is reported only after openUrl returns.
 */
package com.peltador.android.sectionsui.util

import android.content.Context
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.peltador.android.entitlements.regiwall.LoginWall
import com.peltador.android.logging.NYTLogger
import com.peltador.android.section.sectionfront.SectionFrontPersister
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.navigation.deeplink.DeepLinkManager

import unnamed.EventReporter
import unnamed.ExternalUrlHandler
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.R
import unnamed.SectionItem
import unnamed.SectionLink
import unnamed.SectionRouter

class SectionsLauncher(
    private val eventReporter: EventReporter,
    private val loginWall: LoginWall,
    private val launcher: SectionRouter,
    private val networkStatus: NetworkStatus,
    private val sectionFrontPersister: SectionFrontPersister,
    private val deepLinkManager: DeepLinkManager,
    private val externalUrlHandler: ExternalUrlHandler,
    private val featureFlagUtil: FeatureFlagUtil
) {

    /**
     * Both paths end in reportAndLaunch, so offline launches report the same event as online ones.
     */
    suspend fun launchSection(activity: FragmentActivity, item: SectionItem) {
        if (!networkStatus.isConnected()) {
            launchOffline(activity, item)
        } else {
            reportAndLaunch(activity, item)
        }
    }

    suspend fun launchSectionByUrl(activity: FragmentActivity, link: SectionLink) {
        // Only a link named exactly "recentlyviewed" passes true to requiresLogin.
        val requiresLogin = loginWall.requiresLogin(link.name == "recentlyviewed")
        // An enabled flag skips the wall, so the link opens even when login is required.
        if (!requiresLogin || featureFlagUtil.isEnabled()) {
            openUrl(activity, link.url)
            eventReporter.reportSectionLink(link)
        } else {
            // Exceptions from the wall, opening or reporting are logged and swallowed, so the
            // caller sees no failure.
            try {
                // Only open the link once the user has passed the login wall
                if (!loginWall.ensureLoggedIn(activity)) return
                openUrl(activity, link.url)
                eventReporter.reportSectionLink(link)
            } catch (e: Exception) {
                NYTLogger.logException(e)
            }
        }
    }

    private suspend fun launchOffline(activity: FragmentActivity, item: SectionItem) {
        // Offline, nothing is reported or launched unless stored content exists for the item's
        // meta.
        val hasContentForOffline  = sectionFrontPersister.hasContentForOffline(item.meta)
        if (hasContentForOffline) {
            reportAndLaunch(activity, item)
        } else {
            val snackbarUtil = SnackbarUtil.from(activity)
            snackbarUtil.showMessage(R.string.no_network_message)
        }
    }

    /**
     * Reporting comes before routing, so the event is already recorded if launch throws.
     */
    private fun reportAndLaunch(context: Context, item: SectionItem) {
        eventReporter.reportSection(item)
        launcher.launch(context, item.name, item.path)
    }

    private suspend fun openUrl(activity: FragmentActivity, url: String) {
        // Non-deep-link URLs never reach the deep-link manager; if the external handler cannot
        // open them, a short toast is shown instead.
        if (!DeepLinkManager.isDeepLink(url)) {
            NYTLogger.log("External URL - path: $url")
            if (externalUrlHandler.canOpen()) {
                externalUrlHandler.open(activity, url)
            } else {
                Toast.makeText(activity, R.string.no_network_message, Toast.LENGTH_SHORT).show()
            }
        } else {
            // A failure building or starting the intent is logged and not rethrown, so the caller
            // still reports the link.
            try {
                val deepLinkIntent = deepLinkManager.createIntent(
                    activity,
                    url,
                    "Drawer"
                )
                activity.startActivity(deepLinkIntent)
            } catch (e: Exception) {
                NYTLogger.logError(e, "Could not open Linked Section")
            }
        }
    }


}
