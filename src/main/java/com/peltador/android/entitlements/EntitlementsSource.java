/*
 * Contract for reading and driving a reader's login and subscription state. Snapshot checks such
 * as isSubscribed and canPurchase sit beside RxJava streams for login, status, entitlement and
 * purchases. LoginDefaults fills in a default event source before delegating to login.
 */
package com.peltador.android.entitlements;

import android.content.Intent;

import com.peltador.android.subauth.ECommManager;
import com.peltador.android.subauth.util.RegiInterface;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import unnamed.AppUser;

public interface EntitlementsSource {
  boolean isSubscribed();

  void showRegi(RegiInterface unauthorizedSource);

  Observable<Boolean> getLoginStateStream();

  Observable<Integer> getStatusStream();

  Observable<Boolean> getEntitlementStream();

  /**
   * Unlike the Observable getters, this BehaviorSubject lets holders push login states, and it
   * replays the latest one to each new subscriber.
   */
  BehaviorSubject<Boolean> getLoginStateSubject();

  Observable<ECommManager.PurchaseResponse> getPurchaseStream();

  Observable<ECommManager.LoginResponse> login(RegiInterface unauthorizedSource, String eventSource);

  void onRegiIntent(RegiInterface origin, Intent intent);

  boolean canPurchase();

  boolean isSuccess(ECommManager.LoginResponse response);

  AppUser getSubscriptionSource();

  final class LoginDefaults {
    /**
     * Calls login, passing null as eventSource when its bit is set in defaultMask.
     */
    public static Observable loginDefault(EntitlementsSource source, RegiInterface unauthorizedSource, String eventSource, int defaultMask, Object superMarker) {
      // A non-null marker means a super call, which this helper refuses before login runs.
      if (superMarker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
      }
      // Only bit 2 is read: mask 2 calls login(unauthorizedSource, null), and mask 0 passes
      // eventSource through.
      return source.login(unauthorizedSource, (defaultMask & 2) != 0 ? null : eventSource);
    }
  }
}
