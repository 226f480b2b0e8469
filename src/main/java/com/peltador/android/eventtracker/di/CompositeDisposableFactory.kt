/*
 * Returns a new empty CompositeDisposable on each call; it is shared only because SharedModule
 * registers it as a single.
 */
package com.peltador.android.eventtracker.di

import io.reactivex.disposables.CompositeDisposable
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object CompositeDisposableFactory : (Scope, ParametersHolder) -> CompositeDisposable {
  override fun invoke(p1: Scope, p2: ParametersHolder): CompositeDisposable = CompositeDisposable()
}
