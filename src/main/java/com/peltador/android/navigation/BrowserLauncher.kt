/*
 * Opens a URL in the device's default browser app through a main-selector intent, then finishes
 * the calling activity.
 */
@file:JvmName("BrowserLauncher")

package com.peltador.android.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri

fun openInDefaultBrowser(activity: Activity, url: String) {
    val defaultBrowser = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
    defaultBrowser.data = Uri.parse(url)
    activity.startActivity(defaultBrowser)
    activity.finish()
}
