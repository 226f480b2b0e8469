/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base.impl;

import com.peltador.android.external.store.util.Result;
import com.peltador.android.external.store3.base.Clearable;
import com.peltador.android.external.store3.base.Fetcher;
import com.peltador.android.external.store3.base.Parser;
import com.peltador.android.external.store3.base.Persister;
import com.peltador.android.external.store3.base.RecordProvider;
import com.peltador.android.external.store3.base.RecordState;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The store. get(key): a live value from memory, else the persisted record (parsed), else a fetch;
 * under NETWORK_BEFORE_STALE a stale persisted record is fetched over first and served only when the
 * fetch fails. fetch(key): fetcher, then persister write, then read back (the fetched value itself
 * when the persister keeps nothing), parsed and put in memory.
 */
public class RealStore<Parsed, Key> implements Store<Parsed, Key>, c0<Parsed, Key>, z<Parsed, Key> {

    private final Fetcher<Object, Key> fetcher;
    private final Persister<Object, Key> persister;
    private final Parser<Object, Parsed> parser;
    private final MemoryPolicy memoryPolicy;
    private final StalePolicy stalePolicy;
    private final LinkedHashMap<Key, Entry<Parsed>> memory = new LinkedHashMap<>(16, 0.75f, true);

    private static final class Entry<P> {
        final P value;
        final long writtenAt;

        Entry(P value, long writtenAt) {
            this.value = value;
            this.writtenAt = writtenAt;
        }
    }

    public <Raw> RealStore(Fetcher<Raw, Key> fetcher, Persister<Raw, Key> persister, Parser<Raw, Parsed> parser) {
        this(fetcher, persister, parser, null, StalePolicy.UNSPECIFIED);
    }

    @SuppressWarnings("unchecked")
    public <Raw> RealStore(Fetcher<Raw, Key> fetcher, Persister<Raw, Key> persister, Parser<Raw, Parsed> parser,
                           MemoryPolicy memoryPolicy, StalePolicy stalePolicy) {
        if (fetcher == null) {
            throw new IllegalArgumentException("a store needs a fetcher");
        }
        this.fetcher = (Fetcher<Object, Key>) (Fetcher<?, Key>) fetcher;
        this.persister = (Persister<Object, Key>) (Persister<?, Key>) persister;
        this.parser = (Parser<Object, Parsed>) (Parser<?, Parsed>) parser;
        this.memoryPolicy = memoryPolicy != null ? memoryPolicy : MemoryPolicy.builder().build();
        this.stalePolicy = stalePolicy != null ? stalePolicy : StalePolicy.UNSPECIFIED;
    }

    @Override
    public Single<Parsed> get(Key key) {
        return fromMemory(key).switchIfEmpty(Single.defer(() -> fromDiskOrNetwork(key)));
    }

    @Override
    public Single<Parsed> fetch(Key key) {
        // Each call here starts its own fetch, even while another fetch for the same key is still
        // running; Store, by contrast, shares one in-flight request per key among concurrent
        // callers.
        return Single.defer(() -> fetcher.fetch(key))
                .flatMap(raw -> persister.write(key, raw)
                        .flatMap(written -> persister.read(key)
                                .map(parser)
                                .switchIfEmpty(Single.fromCallable(() -> parser.apply(raw)))))
                .doOnSuccess(value -> remember(key, value));
    }

    @Override
    public Single<Parsed> a(Key key) {
        return fetch(key);
    }

    @Override
    public Single<Parsed> fresh(Key key) {
        return fetch(key);
    }

    @Override
    public Single<Result> e(Key key) {
        return fromMemory(key).map(Result::fromCache)
                .switchIfEmpty(Single.defer(() -> fromDisk(key).map(Result::fromCache)
                        .switchIfEmpty(fetch(key).map(Result::fromNetwork))));
    }

    @Override
    public Single<Result> f(Key key) {
        return fetch(key).map(Result::fromNetwork);
    }

    @Override
    public void clear(Key key) {
        synchronized (memory) {
            memory.remove(key);
        }
        if (persister instanceof Clearable) {
            ((Clearable<Key>) persister).clear(key);
        }
    }

    @Override
    public void clear() {
        Object[] keys;
        synchronized (memory) {
            keys = memory.keySet().toArray();
        }
        for (Object key : keys) {
            @SuppressWarnings("unchecked") Key k = (Key) key;
            clear(k);
        }
    }

    private Single<Parsed> fromDiskOrNetwork(Key key) {
        if (stalePolicy == StalePolicy.NETWORK_BEFORE_STALE && isStale(key)) {
            return fetch(key).onErrorResumeNext(error -> fromDisk(key).switchIfEmpty(Single.error(error)));
        }
        return fromDisk(key).switchIfEmpty(fetch(key));
    }

    @SuppressWarnings("unchecked")
    private boolean isStale(Key key) {
        return persister instanceof RecordProvider
                && ((RecordProvider<Key>) persister).getRecordState(key) == RecordState.STALE;
    }

    private Maybe<Parsed> fromDisk(Key key) {
        return Maybe.defer(() -> persister.read(key)).map(parser).doOnSuccess(value -> remember(key, value));
    }

    private Maybe<Parsed> fromMemory(Key key) {
        return Maybe.fromCallable(() -> {
            synchronized (memory) {
                Entry<Parsed> entry = memory.get(key);
                if (entry == null) {
                    return null;
                }
                long lifetime = memoryPolicy.expireAfterWriteMillis();
                if (lifetime >= 0 && System.currentTimeMillis() - entry.writtenAt > lifetime) {
                    memory.remove(key);
                    return null;
                }
                return entry.value;
            }
        });
    }

    private void remember(Key key, Parsed value) {
        if (memoryPolicy.hasMaxSize() && memoryPolicy.getMaxSize() <= 0) {
            return;
        }
        synchronized (memory) {
            memory.put(key, new Entry<>(value, System.currentTimeMillis()));
            if (memoryPolicy.hasMaxSize()) {
                Iterator<Map.Entry<Key, Entry<Parsed>>> eldest = memory.entrySet().iterator();
                while (memory.size() > memoryPolicy.getMaxSize() && eldest.hasNext()) {
                    eldest.next();
                    eldest.remove();
                }
            }
        }
    }
}
