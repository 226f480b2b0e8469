/*
 * Dagger factory for FirebaseChildEventListener: the single INSTANCE constant is returned by
 * create, and each get call builds a new listener.
 */
package com.peltador.android.firebase;

import dagger.internal.Factory;

public enum FirebaseChildEventListenerProvider_Factory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return newChildEventListener();
    }

    public FirebaseChildEventListener newChildEventListener() {
        return new FirebaseChildEventListener();
    }

    public static Factory<FirebaseChildEventListener> create() {
        return INSTANCE;
    }
}
