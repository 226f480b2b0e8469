/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base.impl;

import java.util.concurrent.TimeUnit;

/**
 * How long, and how many, parsed values a store keeps in memory. {@code c(n)} sets the lifetime after
 * a value is written (in the unit of {@code setExpireAfterTimeUnit}, seconds unless set), {@code d(n)}
 * the most values kept (0 keeps none in memory). Unset, values are kept without limit.
 */
public class MemoryPolicy {

    static final long UNSET = -1L;

    private final long expireAfterWrite;
    private final TimeUnit expireAfterTimeUnit;
    private final long maxSize;

    protected MemoryPolicy(long expireAfterWrite, TimeUnit expireAfterTimeUnit, long maxSize) {
        this.expireAfterWrite = expireAfterWrite;
        this.expireAfterTimeUnit = expireAfterTimeUnit;
        this.maxSize = maxSize;
    }

    public static MemoryPolicyBuilder builder() {
        return new MemoryPolicyBuilder();
    }

    public long getExpireAfterWrite() {
        return expireAfterWrite;
    }

    public TimeUnit getExpireAfterTimeUnit() {
        return expireAfterTimeUnit;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public boolean hasExpireAfterWrite() {
        return expireAfterWrite != UNSET;
    }

    public boolean hasMaxSize() {
        return maxSize != UNSET;
    }

    /** Lifetime of a written value in milliseconds, or -1 when values don't expire. */
    long expireAfterWriteMillis() {
        return hasExpireAfterWrite() ? expireAfterTimeUnit.toMillis(expireAfterWrite) : UNSET;
    }

    public static class MemoryPolicyBuilder {
        long expireAfterWrite = UNSET;
        TimeUnit expireAfterTimeUnit = TimeUnit.SECONDS;
        long maxSize = UNSET;

        /** Lifetime after write. */
        public MemoryPolicyBuilder c(long expireAfterWrite) {
            this.expireAfterWrite = expireAfterWrite;
            return this;
        }

        /** Most values kept in memory. */
        public MemoryPolicyBuilder d(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public MemoryPolicyBuilder setExpireAfterTimeUnit(TimeUnit unit) {
            this.expireAfterTimeUnit = unit;
            return this;
        }

        public MemoryPolicy build() {
            return new MemoryPolicy(expireAfterWrite, expireAfterTimeUnit, maxSize);
        }
    }
}
