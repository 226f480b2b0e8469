/*
 * Interface with two action methods and one accessor that exposes the PublishSubject emitting
 * ECommManager.LoginResponse values.
 */
package com.peltador.android.subauth.login;

import com.peltador.android.subauth.ECommManager;

import io.reactivex.subjects.PublishSubject;

public interface LoginContract {
    void initBeforeVals();

    void pollNYTForce();

    PublishSubject<ECommManager.LoginResponse> getLoginResponseSubject();
}
