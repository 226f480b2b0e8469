/*
 * Yields an EventSerializer on every invoke by handing its class, the nullable qualifier and the
 * nullable parameters factory to a chain of calls on the held module.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.functions.Function0
import org.koin.core.b
import unnamed.EventSerializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class EventSerializerProvider(private val module: b, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<EventSerializer> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): EventSerializer = module.l().f().l().g(EventSerializer::class, qualifier, parameters)
}
