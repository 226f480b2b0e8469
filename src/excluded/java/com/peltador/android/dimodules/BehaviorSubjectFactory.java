/*
 * Hands out the Boolean BehaviorSubject that CoreProvidersModule.provideBooleanSubject builds, and
 * takes no inputs.
 */
package com.peltador.android.dimodules;

import io.reactivex.subjects.BehaviorSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BehaviorSubjectFactory implements Factory<BehaviorSubject<Boolean>> {
   public static BehaviorSubject<Boolean> provide() {
      // Nothing here caches the subject, so any sharing is up to the module method.
      return Preconditions.checkNotNull(CoreProvidersModule.INSTANCE.provideBooleanSubject());
   }
}
