/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base.impl;

import java.util.concurrent.TimeUnit;

/**
 * The memory policy under its shrunk name, as the shrunk builder's callers write it:
 * {@code x.a().d(maxSize).c(expireAfterWrite).b(unit).a()}.
 */
public class x extends MemoryPolicy {

    x(long expireAfterWrite, TimeUnit expireAfterTimeUnit, long maxSize) {
        super(expireAfterWrite, expireAfterTimeUnit, maxSize);
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private final MemoryPolicyBuilder inner = new MemoryPolicyBuilder();

        /** Lifetime after write. */
        public Builder c(long expireAfterWrite) {
            inner.c(expireAfterWrite);
            return this;
        }

        /** Most values kept in memory. */
        public Builder d(long maxSize) {
            inner.d(maxSize);
            return this;
        }

        /** Unit of the lifetime. */
        public Builder b(TimeUnit unit) {
            inner.setExpireAfterTimeUnit(unit);
            return this;
        }

        public x a() {
            return new x(inner.expireAfterWrite, inner.expireAfterTimeUnit, inner.maxSize);
        }
    }
}
