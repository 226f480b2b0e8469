/*
 * Resolves an instance of q when invoked, through a chain of calls on the held module that
 * receives q's class, the stored qualifier and the parameters factory.
 */
package com.peltador.android.eventtracker.di

import androidx.lifecycle.q
import kotlin.jvm.functions.Function0
import org.koin.core.b
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class LifecycleProvider(private val module: b, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<q> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): q = module.l().f().l().g(q::class, qualifier, parameters)
}
