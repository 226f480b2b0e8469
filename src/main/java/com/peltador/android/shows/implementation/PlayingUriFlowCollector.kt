/*
 * Replaces any playing-URI flow failure with a single null emission, ignoring the throwable.
 */
package com.peltador.android.shows.implementation

import kotlinx.coroutines.flow.FlowCollector

internal class PlayingUriFlowCollector {

    suspend operator fun invoke(collector: FlowCollector<String?>, e: Throwable) = collector.emit(null)
}
