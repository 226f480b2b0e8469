/*
 * Dagger factory for a Single of DeviceToken. get fetches a String from its provider, and the
 * module wraps a FcmTokenCallable for it in a Single that subscribes on the io scheduler. Building
 * the Single does no work; the token fetch happens on each subscription.
 */
package com.peltador.android.firebase;

import com.peltador.android.eventtracker.model.DeviceToken;

import io.reactivex.Single;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class EventTrackerSingleFactory implements Factory<Single<DeviceToken>> {
    private final FirebaseModule module;
    private final Provider<String> tokenProvider;

    public EventTrackerSingleFactory(FirebaseModule module, Provider<String> tokenProvider) {
        this.module = module;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Single<DeviceToken> get() {
        return provideEventTracker(module, tokenProvider.get());
    }

    public static EventTrackerSingleFactory create(FirebaseModule module, Provider<String> tokenProvider) {
        return new EventTrackerSingleFactory(module, tokenProvider);
    }

    public static Single<DeviceToken> provideEventTracker(FirebaseModule firebaseModule, String token) {
        return Preconditions.checkNotNull(firebaseModule.provideEventTracker(token));
    }
}
