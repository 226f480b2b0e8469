/*
 * Resolves a CompositeDisposable from the application's Koin container on each invoke, forwarding
 * the stored qualifier and parameters factory; it creates nothing itself and depends on a
 * registered definition.
 */
package com.peltador.android.eventtracker.di

import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class CompositeDisposableProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<CompositeDisposable> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): CompositeDisposable = module.koin.get(CompositeDisposable::class, qualifier, parameters)
}
