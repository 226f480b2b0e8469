/*
 * Returns an EventDao from the Koin container held by the given application, using the stored
 * qualifier and parameters factory each time it is called as a function.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.db.EventDao
import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class EventDaoProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<EventDao> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): EventDao = module.koin.get(EventDao::class, qualifier, parameters)
}
