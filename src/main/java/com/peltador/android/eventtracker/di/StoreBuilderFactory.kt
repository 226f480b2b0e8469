/*
 * Assembles a Store that maps BarCode keys to String values: the fetcher and persister handle raw
 * BufferedSource data, the parser turns it into a String, and the memory policy is set before
 * open.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.external.store.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object StoreBuilderFactory : (Scope, ParametersHolder) -> Store<String, BarCode> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Store<String, BarCode> {
    // Every collaborator comes from p1.get() with its type inferred from the builder's generics,
    // so a matching Fetcher, Persister, Parser and MemoryPolicy must be resolvable.
    return StoreBuilder
      .parsedWithKey<BarCode, BufferedSource, String>()
      .fetcher(p1.get())
      .persister(p1.get())
      .parser(p1.get())
      .c()
      .memoryPolicy(p1.get()).open()
  }
}
