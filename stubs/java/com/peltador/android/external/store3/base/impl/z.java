/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base.impl;

import io.reactivex.Single;

/**
 * The store as its coroutine reader sees it: {@code get(key)} serves from memory, then persister, then
 * network; {@code a(key)} goes to the network.
 */
public interface z<T, V> {
    Single<T> get(V key);

    Single<T> a(V key);
}
