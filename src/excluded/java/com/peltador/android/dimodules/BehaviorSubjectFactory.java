package com.peltador.android.dimodules;

import io.reactivex.subjects.BehaviorSubject;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class BehaviorSubjectFactory implements Factory<BehaviorSubject<Boolean>> {
   /**
    * A BehaviorSubject replays its latest value to each new subscriber.
    */
   public static BehaviorSubject<Boolean> provide() {
      return Preconditions2.checkNotNull(CoreProvidersModule.INSTANCE.provideBooleanSubject());
   }
}
