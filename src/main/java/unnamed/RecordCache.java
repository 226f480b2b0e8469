/*
 * Declares a string-keyed record store holding BufferedSource bodies, with read, write, presence,
 * removal and invalidation, plus a RecordState query for a time span.
 */
package unnamed;

import okio.BufferedSource;
import com.peltador.android.external.store3.base.RecordState;

import java.util.concurrent.TimeUnit;

public interface RecordCache {
    void invalidate(String key);

    BufferedSource getRecord(String key);

    RecordState getRecordState(TimeUnit timeUnit, long duration, String key);

    void remove(String key);

    void putRecord(String key, BufferedSource bodySource);

    boolean hasRecord(String key);
}
