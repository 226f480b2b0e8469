package com.peltador.android.firebase;

import android.content.res.Resources;

import com.peltador.android.pushclient.network.PushApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushApiFactory implements Factory<PushApi> {
    public static PushApi providePushApi(FirebaseModule firebaseModule, Resources resources, Retrofit.Builder builder) {
        // Builds a fresh Retrofit per call from the supplied builder, which baseUrl mutates.
        return Preconditions.checkNotNull(firebaseModule.providePushApi(resources, builder));
    }
}
