/*
 * Koin definition that builds a BufferManager from the EventDao found in the calling scope; the
 * supplied parameters are ignored and the DAO is looked up without a qualifier.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.BufferManager
import com.peltador.android.eventtracker.buffer.db.EventDao
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object BufferManagerDefinition : Function2<Scope, ParametersHolder, BufferManager> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BufferManager {
        return BufferManager.create(scope.get<EventDao>(EventDao::class, null, null))
    }
}
