/*
 * A cold flow of the interestId from each page state of a source, where every collect re-collects
 * the source through an InterestIdMapCollector.
 */
package com.peltador.android.listen.implementation.showpage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ShowPageState

class InterestIdMapFlow(private val source: Flow<ShowPageState>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) =
        source.collect(InterestIdMapCollector(collector))
}
