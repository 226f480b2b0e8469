/*
 * Fetches a BufferManager from the Koin container of the given application on every invoke,
 * passing the stored qualifier and parameters factory; a null qualifier selects the unqualified
 * definition.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.BufferManager
import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class BufferManagerProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<BufferManager> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): BufferManager = module.koin.get(BufferManager::class, qualifier, parameters)
}
