/*
 * Produces an EventDao by resolving the BufferedEventDatabase from the scope and asking it for its
 * DAO, which links the database definition to the buffer manager definition.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase
import com.peltador.android.eventtracker.buffer.db.EventDao
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object EventDaoDefinition : Function2<Scope, ParametersHolder, EventDao> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EventDao {
        return scope.get<BufferedEventDatabase>(BufferedEventDatabase::class, null, null).eventDao()
    }
}
