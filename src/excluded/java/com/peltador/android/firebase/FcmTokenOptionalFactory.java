package com.peltador.android.firebase;

import com.google.common.base.Optional;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FcmTokenOptionalFactory implements Factory<Optional<String>> {
    public static Optional<String> provideFcmToken(FirebaseModule firebaseModule, FirebaseInstanceId firebaseInstanceId) {
        // Only the Optional wrapper is checked, not the value inside it.
        return Preconditions.checkNotNull(firebaseModule.provideFcmToken(firebaseInstanceId));
    }
}
