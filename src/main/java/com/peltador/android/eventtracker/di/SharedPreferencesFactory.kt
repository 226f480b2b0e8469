/*
 * Looks up the default SharedPreferences for the Context resolved from the Koin scope, so a
 * Context definition must be registered before this runs.
 */
package com.peltador.android.eventtracker.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object SharedPreferencesFactory : (Scope, ParametersHolder) -> SharedPreferences {
  override fun invoke(p1: Scope, p2: ParametersHolder): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(p1.get<Context>())

}
