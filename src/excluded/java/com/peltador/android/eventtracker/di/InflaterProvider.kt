/*
 * Yields an Inflater when invoked by resolving Inflater::class through a chain of calls on the
 * held module, forwarding the nullable qualifier and nullable parameters factory unchanged.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.inflater.Inflater
import kotlin.jvm.functions.Function0
import org.koin.core.b
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class InflaterProvider(private val module: b, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<Inflater> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Inflater = module.l().f().l().g(Inflater::class, qualifier, parameters)
}
