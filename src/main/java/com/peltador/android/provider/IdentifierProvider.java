/*
 * Gives the install one random UUID, created on the first request and stored in private
 * preferences, then returned on every later call. The read runs on the IO scheduler when the
 * Single is subscribed.
 */
package com.peltador.android.provider;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import rx.Single;
import rx.schedulers.Schedulers;

/**
 * The install's identifier: made once, kept in the app's preferences, and read off the main thread.
 */
public final class IdentifierProvider {

    private static final String PREFERENCES = "identifier_provider";
    private static final String KEY_ID = "identifier";

    private IdentifierProvider() {
    }

    public static Single<String> getId(Context context) {
        // The work runs later on another thread, so the application context is used rather than
        // whichever context was passed in.
        final Context appContext = context.getApplicationContext();
        return Single.fromCallable(() -> readOrCreate(appContext)).subscribeOn(Schedulers.io());
    }

    /**
     * Class-level lock: two first calls cannot both see null and each store a different id.
     */
    private static synchronized String readOrCreate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
