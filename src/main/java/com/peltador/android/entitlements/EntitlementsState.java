/*
 * Read-side view of subscription state: boolean checks for subscription, meter and login, a
 * subscription stream, and the entitled and allowed SKU sets.
 */
package com.peltador.android.entitlements;

import io.reactivex.Observable;

import java.util.Set;

public interface EntitlementsState {
  boolean hasSubscription();

  Observable<Boolean> getSubscriptionStream();

  boolean isMeterExceeded();

  boolean isLoggedInState();

  Set<String> getEntitledSkus();

  Set<String> getAllowedSkus();
}
