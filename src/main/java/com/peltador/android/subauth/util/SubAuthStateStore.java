/*
 * Contract for login and subscription state. Callers push counts, entitlement ids, credentials and
 * login responses in, and read count, logged-in, subscribed and meter state back as RxJava
 * Observables.
 */
package com.peltador.android.subauth.util;

import com.peltador.android.subauth.ECommManager;

import io.reactivex.Observable;

import java.util.Set;

public interface SubAuthStateStore {
    Observable<Integer> observeCount();

    void setCount(int count);

    void updateEntitlements(
      final Set<String> nytEntitlements,
      final Set<String> storeEntitlements
    );

    void saveCredentials(final String email, final String password);

    void clearSession();

    Observable<Boolean> observeLoggedIn();

    Observable<Boolean> observeSubscribed();

    Observable<Boolean> observeMeter();

    void onLoginResponse(final ECommManager.LoginResponse loginResponse);

    void resetState();
}
