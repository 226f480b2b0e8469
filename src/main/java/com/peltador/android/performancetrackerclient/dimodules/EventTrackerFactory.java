/*
 * Builds the player event listener by passing the ECommObservers, the performance reporter, the
 * event factory and the coroutine scope unchanged to the module's companion. The result is
 * null-checked, so a null from the module throws NullPointerException here.
 */
package com.peltador.android.performancetrackerclient.dimodules;

import com.peltador.android.performancetrackerclient.event.base.AppEventFactory;
import com.peltador.android.subauth.util.ECommObservers;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ActualPlayerEventListener;
import dagger.internal.Factory;
import unnamed.PerformanceReporter;
import dagger.internal.Preconditions;

public final class EventTrackerFactory {
  public static ActualPlayerEventListener create(ECommObservers obs, PerformanceReporter reporter,
      AppEventFactory factory, CoroutineScope scope) {
    return Preconditions.checkNotNull(PerformanceTrackerClientModule.Companion.provideEventLogger(obs, reporter, factory, scope));
  }
}
