/*
 * Builds the store's MemoryPolicy from the cache duration in the validator configuration, which is
 * read again each time this factory runs.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.external.store3.base.impl.MemoryPolicy
import java.util.concurrent.TimeUnit
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
class MemoryPolicyFactory(private val validatorApiModule: ValidatorApiModule) :
  (Scope, ParametersHolder) -> MemoryPolicy {
  /**
   * getCacheDurationMillis yields milliseconds, which is why the expire time unit is set to
   * MILLISECONDS; changing one without the other skews the duration.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): MemoryPolicy = MemoryPolicy.builder()
    .c(validatorApiModule.dependencies.getConfiguration().getCacheDurationMillis())
    .setExpireAfterTimeUnit(TimeUnit.MILLISECONDS)
    .build()
}
