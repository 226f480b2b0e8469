/*
 * An Rx function that classifies a Record as FRESH or STALE by comparing its last-modified time
 * with a cutoff of maxAgeMillis before now.
 */
package com.peltador.android.feed.content.fn;

import com.peltador.android.io.persistence.Record;

import rx.functions.Func1;

public class IsRecordExpired<T> implements Func1 {

    private final long maxAgeMillis;

    @Override
    public Object call(Object o) {
        return stateOf((Record<T>) o);
    }

    public enum RecordState {
        FRESH, STALE, MISSING
    }

    public IsRecordExpired(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    public RecordState stateOf(Record<T> txResult) {
        // Example: with maxAgeMillis 60000 and now 100000, the cutoff is 40000. A lastModified of
        // 50000 is FRESH, 40000 is STALE, and a record that does not exist is STALE.
        return txResult.exists() && txResult.getLastModified() > (System.currentTimeMillis() - maxAgeMillis)
                ? RecordState.FRESH : RecordState.STALE;
    }
}
