/*
 * Returns the Validator resolved from the application's Koin container, passing Validator::class
 * together with the stored optional qualifier and optional parameters factory on every invocation.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.Validator
import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class ValidatorProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<Validator> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Validator = module.koin.get(Validator::class, qualifier, parameters)
}
