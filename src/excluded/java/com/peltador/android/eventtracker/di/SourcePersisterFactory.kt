/*
 * Supplies the Persister for the BarCode-keyed store, created by PersisterFactory over the cache
 * directory of the Context resolved from the scope, so a Context definition must exist.
 */
package com.peltador.android.eventtracker.di

import android.content.Context
import com.peltador.android.external.store3.base.Persister
import com.peltador.android.external.store.base.impl.BarCode
import okio.h
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.PersisterFactory

object SourcePersisterFactory : (Scope, ParametersHolder) -> Persister<h, BarCode> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Persister<h, BarCode> {
    return PersisterFactory.create(p1.get<Context>().cacheDir)
  }
}
