/*
 * Forwards each emitted page index to the current change handler, but only when it differs from
 * the value in indexState. The collector never writes indexState itself.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class PageIndexCollector(
    private val indexState: MutableIntState,
    private val changeHandlerState: State<(Int) -> Unit>
) : FlowCollector<Int> {

    override suspend fun emit(index: Int) {
        if (index != getIndexValue(indexState)) {
            // The handler is read from its state on each emission, so a replaced handler takes
            // effect without rebuilding the collector.
            getActiveChangeHandler(changeHandlerState).invoke(index)
        }
    }
}

// The values behind the index and handler delegates.
private fun getIndexValue(indexState: MutableIntState): Int = indexState.intValue

private fun getActiveChangeHandler(changeHandlerState: State<(Int) -> Unit>): (Int) -> Unit = changeHandlerState.value
