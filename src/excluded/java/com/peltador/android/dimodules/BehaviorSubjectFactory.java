package com.peltador.android.dimodules;

import io.reactivex.subjects.BehaviorSubject;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class BehaviorSubjectFactory implements Factory2<BehaviorSubject<Boolean>> {
   /**
    * A BehaviorSubject replays its latest value to each new subscriber.
    */
   public static BehaviorSubject<Boolean> provide() {
      return Preconditions.checkNotNull(CoreProvidersModule.INSTANCE.provideBooleanSubject());
   }
}
