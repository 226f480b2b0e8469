/*
 * Resolves SharedPreferences from the application's Koin container each time it is invoked, so
 * callers get whatever instance that container's definition yields for the stored qualifier.
 */
package com.peltador.android.eventtracker.di

import android.content.SharedPreferences
import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class SharedPreferencesProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<SharedPreferences> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): SharedPreferences = module.koin.get(SharedPreferences::class, qualifier, parameters)
}
