/*
 * Wraps a string flow so that each upstream emission yields one boolean, read from the view
 * model's preparePlayer at that moment.
 */
package com.peltador.android.shows.implementation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreparePlayerFlow(
    private val flow: Flow<String>,
    private val model: ShowsTabViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PreparePlayerCollector(collector, model))
    }
}
