/*
 * Turns a collector of interest ids into a collector of whole page states by forwarding only each
 * state's interestId.
 */
package com.peltador.android.listen.implementation.showpage

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ShowPageState

class InterestIdMapCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<ShowPageState> {
    override suspend fun emit(value: ShowPageState) =
        collector.emit(value.interestId)
}
