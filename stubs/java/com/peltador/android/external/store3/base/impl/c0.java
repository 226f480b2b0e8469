/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base.impl;

import com.peltador.android.external.store.util.Result;

import io.reactivex.Single;

/**
 * The store under its shrunk name, as its callers use it: {@code get(key)} serves from memory, then
 * persister, then network; {@code a(key)} and {@code fresh(key)} go to the network;
 * {@code e(key)} / {@code f(key)} do the same as get / fetch and tell where the value came from.
 */
public interface c0<T, V> {
    Single<T> get(V key);

    Single<T> a(V key);

    Single<T> fresh(V key);

    Single<Result> e(V key);

    Single<Result> f(V key);

    void clear(V key);
}
