/*
 * Flow collector that writes every emitted update info, null included, into a Compose state, so a
 * composable that reads the state recomposes on each new value.
 */
package com.peltador.android.poisonpill.devsettings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import com.google.android.play.core.appupdate.AppUpdateInfo
class InfoCollector(
    private val appUpdateInfo: MutableState<AppUpdateInfo?>,
) : FlowCollector<AppUpdateInfo?> {

    override suspend fun emit(value: AppUpdateInfo?) {
        emitInfo(value)
    }

    private fun emitInfo(value: AppUpdateInfo?) {
        appUpdateInfo.value = value
    }
}
