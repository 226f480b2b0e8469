package com.peltador.navigation.deeplink.base;

import android.content.Context;

import com.peltador.android.entitlements.SimpleLoginResponse;

import kotlin.coroutines.Continuation;

/**
 * Performs a simple login for the given uri and yields its response.
 */
public interface SimpleLoginHandler {
    /**
     * Returns the response or the suspension marker; results arrive through the continuation.
     */
    Object login(Context context, String uri, Continuation<? super SimpleLoginResponse> continuation);
}
