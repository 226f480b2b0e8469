/*
 * Dagger factory for FirebaseValueEventListener: create returns the single INSTANCE constant, and
 * each get call constructs a new listener instead of reusing one.
 */
package com.peltador.android.firebase;

import dagger.internal.Factory;

public enum FirebaseValueEventListenerProvider_Factory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return newValueEventListener();
    }

    public FirebaseValueEventListener newValueEventListener() {
        return new FirebaseValueEventListener();
    }

    public static Factory<FirebaseValueEventListener> create() {
        return INSTANCE;
    }
}
