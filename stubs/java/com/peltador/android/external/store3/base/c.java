/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base;

import io.reactivex.Single;

/**
 * The fetcher under its shrunk name, as the callers of the shrunk builder ({@code StoreBuilder.c()},
 * {@code .a(fetcher)}) use it: {@code a(key)} loads the raw value for key.
 */
public interface c<Raw, Key> {
    Single<Raw> a(Key key);
}
