package com.peltador.android.poisonpill.devsettings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.rc0

/**
 * Stores every emitted value, null included, in the Compose state, so readers recompose.
 */
class InfoCollector(
    private val appUpdateInfo: MutableState<rc0?>,
) : FlowCollector<rc0?> {

    override suspend fun emit(value: rc0?) {
        emitInfo(value)
    }

    private fun emitInfo(value: rc0?) {
        appUpdateInfo.value = value
    }
}
