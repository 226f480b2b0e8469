/*
 * Emits exactly one Unit to the receiving collector each time it is called.
 */
package com.peltador.android

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.emitInitArticleContent() {
    emit(Unit)
}
