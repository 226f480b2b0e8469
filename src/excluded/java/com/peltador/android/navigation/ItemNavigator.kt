/*
 * Turns a tapped navigation item into an activity launch, with the intent chosen by the item's
 * source. openItem builds a fullscreen media intent: for SECTION_FRONT or SAVED it starts it for
 * result with request code 20011, and for any other source it starts it without awaiting a result.
 * launchItemIntent builds a source-specific intent and hands it to ActivityLauncher with request
 * code 20010. logError forwards a throwable to the debug logger. The class keeps no state, so its
 * methods can be called in any order.
 */
package com.peltador.android.navigation

import android.app.Activity
import com.peltador.android.navigation.factory.FullscreenMediaIntentFactory
import com.peltador.android.navigation.factory.NavigationIntents
import com.peltador.android.utils.ActivityLauncher
import unnamed.Logger as AppLogger

class ItemNavigator {

    fun openItem(item: NavigationItem, activity: Activity) {
        when (item.source) {
            // Saved and section front items are opened for a result
            NavigationSource.SECTION_FRONT, NavigationSource.SAVED ->
                activity.startActivityForResult(
                    item.source.let {
                        // SAVED items get a save-for-later intent that carries the share URL, and
                        // SECTION_FRONT items get a fullscreen intent with their own section name.
                        if (it === NavigationSource.SAVED) {
                            FullscreenMediaIntentFactory.instance.saveForLaterIntent(
                                context = activity,
                                resourceUri = item.url,
                                shareUrl = item.shareUrl
                            )
                        } else {
                            FullscreenMediaIntentFactory.instance.fullscreenIntent(
                                context = activity,
                                url = item.url,
                                sectionName = item.sectionName
                            )
                        }
                    },
                    20011
                )
            else -> {
                // The remaining sources, HOME and FOLLOW, always open with the section name fixed
                // to "homepage".
                val mediaIntent = FullscreenMediaIntentFactory
                    .instance
                    .fullscreenIntent(
                        context = activity,
                        url = item.url,
                        sectionName = "homepage"
                    )
                activity.startActivity(mediaIntent)
            }
        }
    }

    fun logError(throwable: Throwable) {
        AppLogger.logDebugThrowable(throwable)
    }

    fun launchItemIntent(item: NavigationItem, activity: Activity) {
        // This when is used as an expression and has no else branch, so it must cover every
        // NavigationSource value, and a new value will not compile until it gets a branch here.
        val targetIntent = when (item.source) {
            NavigationSource.HOME -> NavigationIntents.instance.homeIntent(
                activity,
                item.url,
                item.title ?: "",
                item.referrer,
                item.sectionName,
                item.analyticsAttributes
            )
            // The !! throws NullPointerException for a FOLLOW item with no title, whereas HOME and
            // SAVED fall back to an empty string.
            NavigationSource.FOLLOW -> NavigationIntents.instance.followIntent(
                activity,
                item.referrer,
                item.url,
                item.referrer,
                item.title!!
            )
            NavigationSource.SAVED -> NavigationIntents.instance.savedIntent(activity, item.url, item.title ?: "")
            NavigationSource.SECTION_FRONT -> NavigationIntents.instance.sectionFrontIntent(
                activity,
                item.url,
                item.referrer,
                item.sectionName
            )
        }

        ActivityLauncher.instance.launchForResult(targetIntent, activity, 20010)
    }
}
