/*
 * Dagger factory for FirebaseCompletionListener: create returns the single INSTANCE constant, and
 * every get call constructs a new listener object.
 */
package com.peltador.android.firebase;

import dagger.internal.Factory;

public enum FirebaseCompletionListenerProvider_Factory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return newCompletionListener();
    }

    public FirebaseCompletionListener newCompletionListener() {
        return new FirebaseCompletionListener();
    }

    public static Factory<FirebaseCompletionListener> create() {
        return INSTANCE;
    }
}
