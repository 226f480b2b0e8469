/*
 * Abstraction that hands out registration id strings as an RxJava Observable.
 */
package com.peltador.android.pushclient;

import io.reactivex.Observable;

public interface PushRegistrationSource {
    Observable<String> observeRegistrationId();
}
