/*
 * Supplies a ResultJsonAdapter on demand by querying the application's Koin container with its
 * class, the qualifier chosen at construction, and the optional parameters factory given alongside
 * it.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.data.encoder.ResultJsonAdapter
import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class ResultJsonAdapterProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ResultJsonAdapter> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): ResultJsonAdapter = module.koin.get(ResultJsonAdapter::class, qualifier, parameters)
}
