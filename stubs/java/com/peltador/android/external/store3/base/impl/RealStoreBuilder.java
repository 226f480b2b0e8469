/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base.impl;

import com.peltador.android.external.store3.base.Fetcher;
import com.peltador.android.external.store3.base.Parser;
import com.peltador.android.external.store3.base.Persister;
import com.peltador.android.external.store3.base.c;
import com.peltador.android.external.store3.util.NoopPersister;

/**
 * Collects a store's parts: the fetcher (required), a persister (none: nothing kept on disk), a parser
 * (none: the raw value is handed out as it is), a memory policy and the stale policy ({@code c()} asks
 * for NETWORK_BEFORE_STALE). The shrunk names stand beside the plain ones: {@code a} fetcher,
 * {@code b} memory policy, {@code e} parser, {@code f} persister.
 */
public final class RealStoreBuilder<Raw, Parsed, Key> {

    private Fetcher<Raw, Key> fetcher;
    private Persister<Raw, Key> persister;
    private Parser<Raw, Parsed> parser;
    private MemoryPolicy memoryPolicy;
    private StalePolicy stalePolicy = StalePolicy.UNSPECIFIED;

    RealStoreBuilder() {
    }

    public RealStoreBuilder<Raw, Parsed, Key> fetcher(Fetcher<Raw, Key> fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> a(c<Raw, Key> fetcher) {
        this.fetcher = fetcher::a;
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> persister(Persister<Raw, Key> persister) {
        this.persister = persister;
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> f(Persister<Raw, Key> persister) {
        return persister(persister);
    }

    public RealStoreBuilder<Raw, Parsed, Key> parser(Parser<Raw, Parsed> parser) {
        this.parser = parser;
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> e(Parser<Raw, Parsed> parser) {
        return parser(parser);
    }

    public RealStoreBuilder<Raw, Parsed, Key> memoryPolicy(MemoryPolicy memoryPolicy) {
        this.memoryPolicy = memoryPolicy;
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> b(MemoryPolicy memoryPolicy) {
        return memoryPolicy(memoryPolicy);
    }

    /** Fetch over a stale persisted record before serving it. */
    public RealStoreBuilder<Raw, Parsed, Key> c() {
        this.stalePolicy = StalePolicy.NETWORK_BEFORE_STALE;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealStore<Parsed, Key> open() {
        Persister<Raw, Key> p = persister != null ? persister : NoopPersister.create();
        Parser<Raw, Parsed> pr = parser != null ? parser : raw -> (Parsed) raw;
        return new RealStore<>(fetcher, p, pr, memoryPolicy, stalePolicy);
    }
}
