/*
 * Dagger factory for the current FCM token as a Guava Optional. get resolves FirebaseInstanceId,
 * and the module wraps its getToken() result with fromNullable, so a device with no token yet gets
 * Optional.absent() rather than null. The surrounding checkNotNull therefore never fails on a
 * missing token.
 */
package com.peltador.android.firebase;

import com.google.common.base.Optional;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FcmTokenOptionalFactory implements Factory<Optional<String>> {
    private final FirebaseModule module;
    private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

    public FcmTokenOptionalFactory(FirebaseModule module, Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
        this.module = module;
        this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    }

    @Override
    public Optional<String> get() {
        return provideFcmToken(module, firebaseInstanceIdProvider.get());
    }

    public static FcmTokenOptionalFactory create(FirebaseModule module, Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
        return new FcmTokenOptionalFactory(module, firebaseInstanceIdProvider);
    }

    public static Optional<String> provideFcmToken(FirebaseModule firebaseModule, FirebaseInstanceId firebaseInstanceId) {
        return Preconditions.checkNotNull(firebaseModule.provideFcmToken(firebaseInstanceId));
    }
}
