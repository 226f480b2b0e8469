/*
 * Produces an EventUploader whenever invoked, resolving EventUploader::class through a chain of
 * calls on the held module and forwarding the stored qualifier and parameters factory unchanged.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.functions.Function0
import org.koin.core.b
import unnamed.EventUploader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class EventUploaderProvider(private val module: b, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<EventUploader> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): EventUploader = module.l().f().l().g(EventUploader::class, qualifier, parameters)
}
