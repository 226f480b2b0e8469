/*
 * Contract for tracking actions and creating disposable RxJava observers for purchase and login
 * responses, each tied to a method string.
 */
package com.peltador.android.subauth.util;

import com.peltador.android.subauth.ECommManager;

import io.reactivex.observers.DisposableObserver;

public interface ECommObservers {
    void track(String action);

    void dispose();

    DisposableObserver<ECommManager.PurchaseResponse> createPurchaseObserver(String method);

    DisposableObserver<ECommManager.LoginResponse> createLoginObserver(String method);
}
