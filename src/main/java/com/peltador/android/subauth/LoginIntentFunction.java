/*
 * Lets code that holds only a SuspendBlock produce the result of
 * LoginActivity.Companion.newIntent, passing a Context and LoginParams through the generic
 * two-argument invoke.
 */
package com.peltador.android.subauth;

import android.content.Context;

import com.peltador.android.subauth.login.LoginActivity;
import com.peltador.android.subauth.login.data.models.LoginParams;

import unnamed.SuspendBlock;

/**
 * Adapts LoginActivity's newIntent to SuspendBlock. Arguments of any other type fail with
 * ClassCastException.
 */
public final class LoginIntentFunction implements SuspendBlock {
    public final LoginActivity.Companion launcher;

    public LoginIntentFunction(LoginActivity.Companion launcher) {
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(final Object context, final Object params) {
        // The first argument must be the Context and the second the LoginParams, so swapping them
        // fails the casts.
        return this.launcher.newIntent((Context) context, (LoginParams) params);
    }
}
