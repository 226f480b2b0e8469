/*
 * Gets an EventUploadWorker from the application's Koin container on each invoke, keyed by its
 * class and the stored qualifier, and forwards the parameters factory so the definition can read
 * them.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.worker.EventUploadWorker
import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class EventUploadWorkerProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<EventUploadWorker> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): EventUploadWorker = module.koin.get(EventUploadWorker::class, qualifier, parameters)
}
