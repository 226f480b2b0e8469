/*
 * Builds the BufferedEventDatabase through its create factory using the Context resolved from the
 * scope, so a Context must be registered before this definition is first resolved.
 */
package com.peltador.android.eventtracker.di

import android.content.Context
import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object BufferedEventDatabaseDefinition : Function2<Scope, ParametersHolder, BufferedEventDatabase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BufferedEventDatabase {
        return BufferedEventDatabase.create(scope.get<Context>(Context::class, null, null))
    }
}
