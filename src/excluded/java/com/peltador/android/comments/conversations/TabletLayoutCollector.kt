package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the int broadcast and calls [DrawerState.e]
 * when [DrawerState.l] holds
 */
private class TabletLayoutCollector(
    private val drawerState: DrawerState,
) : FlowCollector<Int> {
    /**
     * The emitted Int is ignored; each emission only acts as a trigger.
     */
    override suspend fun emit(value: Int) {
        // When l returns false, the emission is dropped and e is not called.
        if (drawerState.l()) {
            drawerState.e()
        }
    }
}
