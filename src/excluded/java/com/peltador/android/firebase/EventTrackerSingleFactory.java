package com.peltador.android.firebase;

import com.peltador.android.eventtracker.model.DeviceToken;

import io.reactivex.Single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventTrackerSingleFactory implements Factory<Single<DeviceToken>> {
    public static Single<DeviceToken> provideEventTracker(FirebaseModule firebaseModule, String token) {
        // The Single is cold: the token fetch runs on io only when subscribed.
        return Preconditions.checkNotNull(firebaseModule.provideEventTracker(token));
    }
}
