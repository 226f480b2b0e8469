package com.peltador.android.deeplink.types.handoff

import android.content.pm.PackageManager
import unnamed.DockEventBuilder

/**
 * The handoff events of a destination that hands off to a sister app: whether the app is
 * installed, and the module of the handoff's impression and of its tap, each naming the app and
 * whether it is installed (a tap then opens it, or else its store page).
 */
fun installState(source: HandoffSource, packageManager: PackageManager?): Boolean =
    source.isInstalled(packageManager)

fun impressionDetails(source: HandoffSource, installed: Boolean): DockEventBuilder =
    handoffModule("handoff impression", source, installed)

fun interactionDetails(source: HandoffSource, installed: Boolean): DockEventBuilder =
    handoffModule("handoff tap", source, installed)

private fun handoffModule(eventName: String, source: HandoffSource, installed: Boolean) =
    DockEventBuilder(
        eventName = eventName,
        assetId = source.packageName,
        assetType = "app",
        moduleName = "handoff",
        extra = mapOf("app_installed" to installed.toString()),
    )
