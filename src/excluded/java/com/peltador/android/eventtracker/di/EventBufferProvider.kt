/*
 * Supplies an EventBuffer on each call by passing its class, the optional qualifier and the
 * optional parameters factory through a chain of calls on the held module.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.EventBuffer
import kotlin.jvm.functions.Function0
import org.koin.core.b
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class EventBufferProvider(private val module: b, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<EventBuffer> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): EventBuffer = module.l().f().l().g(EventBuffer::class, qualifier, parameters)
}
