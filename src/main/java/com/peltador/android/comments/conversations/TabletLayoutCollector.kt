package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the int broadcast and calls [DrawerState.close]
 * when [DrawerState.isOpen] holds
 */
private class TabletLayoutCollector(
    private val drawerState: DrawerState,
) : FlowCollector<Int> {
    /**
     * The emitted Int is ignored; each emission only acts as a trigger.
     */
    override suspend fun emit(value: Int) {
        // When the drawer is not open, the emission is dropped and close is not called.
        if (drawerState.isOpen) {
            drawerState.close()
        }
    }
}
