/*
 * Declares typed lookups of config values by key, and a fetchAndActivate step returned as an
 * RxJava Completable.
 */
package com.peltador.android.remoteconfig.source;

import io.reactivex.Completable;

public interface RemoteConfigSource {
    Boolean getBoolean(String key);

    Number getNumber(String key);

    String getString(String key);

    Completable fetchAndActivate();
}
