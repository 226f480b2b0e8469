/*
 * Looks up BufferedEventDatabase in the application's Koin container whenever invoked; the
 * qualifier and parameters factory given at construction are forwarded unchanged, and either may
 * be null.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase
import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class BufferedEventDatabaseProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<BufferedEventDatabase> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): BufferedEventDatabase = module.koin.get(BufferedEventDatabase::class, qualifier, parameters)
}
