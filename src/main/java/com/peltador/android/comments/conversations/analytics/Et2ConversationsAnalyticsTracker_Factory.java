/*
 * Builds the analytics tracker from an ET2Scope. get pulls a scope from the stored provider and
 * passes it to newInstance. The static create and newInstance let callers get a factory or a
 * tracker without going through the private constructor.
 */
package com.peltador.android.comments.conversations.analytics;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Et2ConversationsAnalyticsTracker_Factory implements Factory<Et2ConversationsAnalyticsTracker> {
  private final Provider<ET2Scope> et2ScopeProvider;

  private Et2ConversationsAnalyticsTracker_Factory(Provider<ET2Scope> et2ScopeProvider) {
    this.et2ScopeProvider = et2ScopeProvider;
  }

  @Override
  public Et2ConversationsAnalyticsTracker get() {
    // Nothing is cached, so each call builds a new tracker.
    return newInstance(et2ScopeProvider.get());
  }

  public static Et2ConversationsAnalyticsTracker_Factory create(Provider<ET2Scope> et2ScopeProvider) {
    return new Et2ConversationsAnalyticsTracker_Factory(et2ScopeProvider);
  }

  public static Et2ConversationsAnalyticsTracker newInstance(ET2Scope et2Scope) {
    return new Et2ConversationsAnalyticsTracker(et2Scope);
  }
}
