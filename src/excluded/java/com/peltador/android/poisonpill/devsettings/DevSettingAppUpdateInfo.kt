/*
 * Shows, in developer settings, the latest app-update info that the poison pill emits. Draw keeps
 * a remembered nullable state and starts a coroutine that collects the pill's uiEvents into that
 * state through InfoCollector. It then renders the title followed by either a single empty-state
 * line or one summary line per update field. Each emission replaces the state, so the list
 * recomposes with the newest value.
 */
package com.peltador.android.poisonpill.devsettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.peltador.android.poisonpill.PoisonPill
import unnamed.DevSettingItem
import unnamed.FunctionCategory
import unnamed.PreferenceSummary
import unnamed.PreferenceTitle
import unnamed.h18
import unnamed.uc0
import com.google.android.play.core.appupdate.AppUpdateInfo

class DevSettingAppUpdateInfo(override val title: String,
                              override val description: String,
                              override var section: FunctionCategory?,
                              override var requestRestart: Boolean = false,
                              private val poisonPill: PoisonPill
) : DevSettingItem {

    @Composable
    override fun Draw() {
        val appUpdateInfo: MutableState<AppUpdateInfo?> = remember { mutableStateOf(null) }
        // Keyed on Unit, so collection starts once when the item enters composition and is
        // cancelled when it leaves; re-entering starts a fresh collection with the state reset to
        // null.
        LaunchedEffect(Unit) {
            poisonPill.uiEvents.collect(
                InfoCollector(appUpdateInfo)
            )
        }
        Column(Modifier.fillMaxWidth()) {
            PreferenceTitle(title = title)
            // Null covers both the case where nothing has been emitted yet and an emitted null
            // value.
            when (val info = appUpdateInfo.value) {
                null -> PreferenceSummary("Empty App Update Info")
                else -> {
                    PreferenceSummary("Update Availability: ${h18.a(info)}")
                    PreferenceSummary("Update Priority: ${info.updatePriority()}")
                    PreferenceSummary("Update Version Code:  ${info.availableVersionCode()}")
                    PreferenceSummary("Update Staleness In Days: ${info.clientVersionStalenessDays()}")
                    PreferenceSummary("Update Failed Preconditions:  ${
                        info.getFailedUpdatePreconditions(uc0.c(0))}")
                }
            }
        }
    }
}
