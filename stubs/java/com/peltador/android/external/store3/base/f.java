/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The persister under its shrunk name, as its implementers (JsonFileStore) write it: {@code c(key, raw)}
 * stores raw for key, {@code e(key)} reads it back (empty when nothing is stored).
 */
public interface f<Raw, Key> {
    Single<Boolean> c(Key key, Raw raw);

    Maybe<Raw> e(Key key);
}
