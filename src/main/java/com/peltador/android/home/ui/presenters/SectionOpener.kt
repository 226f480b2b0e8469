/*
 * Opens app sections from deep links. It checks a link with the deep link manager and, on request,
 * resolves it to an intent and starts it from the hosting activity.
 */
package com.peltador.android.home.ui.presenters

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.peltador.navigation.deeplink.DeepLinkManager
import kotlinx.coroutines.launch
import unnamed.Logger

open class SectionOpener constructor(
    private val activity: FragmentActivity,
    private val deepLinkManager: DeepLinkManager
) {
    /**
     * A null link gives false without consulting the manager.
     */
    open fun canOpenLink(link: String?) = link?.let { Uri.parse(it) }?.let { deepLinkManager.canHandle(it) } ?: false

    open fun openSection(link: String?) {
        val lifecycle = activity.lifecycle
        val scope = lifecycle.coroutineScope
        // The work runs in the activity's lifecycle scope, so it is cancelled once that lifecycle
        // is destroyed. Any exception from resolving or starting the intent is logged and not
        // rethrown.
        scope.launch {
            try {
                val deepLinkIntent = deepLinkManager.resolveIntent(
                    activity,
                    Intent(Intent.ACTION_VIEW, Uri.parse(link))
                )
                activity.startActivity(deepLinkIntent)
            } catch (exception: Exception) {
                Logger.e(exception)
            }
        }
    }
}
