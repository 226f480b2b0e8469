/*
 * Converts Play Core update info into the stored snapshot, mapping unknown staleness to 0 days.
 */
package com.peltador.android.poisonpill.model

import com.google.android.play.core.appupdate.AppUpdateInfo

fun AppUpdateInfo.toInAppUpdateInfo(): InAppUpdateInfo {
    return InAppUpdateInfo(clientVersionStalenessDays() ?: 0, updatePriority(), availableVersionCode())
}
