/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.util;

import com.peltador.android.external.store3.base.Persister;

import io.reactivex.Maybe;
import io.reactivex.Single;

/** A persister that keeps nothing: reads are always empty, writes succeed without storing. */
public final class NoopPersister<Raw, Key> implements Persister<Raw, Key> {

    public static <Raw, Key> NoopPersister<Raw, Key> create() {
        return new NoopPersister<>();
    }

    @Override
    public Maybe<Raw> read(Key key) {
        return Maybe.empty();
    }

    @Override
    public Single<Boolean> write(Key key, Raw raw) {
        return Single.just(Boolean.TRUE);
    }
}
