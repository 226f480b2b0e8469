/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base.impl;

import com.peltador.android.external.store.base.impl.BarCode;

/**
 * Starts a store builder: {@code parsedWithKey()} for a raw value parsed into another type,
 * {@code c()} (key of any type) and {@code barcode()} (BarCode key) for a store whose fetcher already
 * yields the value handed out.
 */
public final class StoreBuilder {

    private StoreBuilder() {
    }

    public static <Key, Raw, Parsed> RealStoreBuilder<Raw, Parsed, Key> parsedWithKey() {
        return new RealStoreBuilder<>();
    }

    public static <Parsed, Key> RealStoreBuilder<Parsed, Parsed, Key> c() {
        return new RealStoreBuilder<>();
    }

    public static <Parsed> RealStoreBuilder<Parsed, Parsed, BarCode> barcode() {
        return new RealStoreBuilder<>();
    }
}
