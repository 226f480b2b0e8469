/*
 * Declares an asynchronous key-value store. observeAll and observe return Flows covering all
 * entries or a single key, and every other method takes a Continuation, so it is a suspending call
 * that reads, writes or deletes one key, one Preference, or a list of them.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface KeyValueStore2 {
    Flow observeAll();

    Flow observe(String key);

    Object getString(String key, Continuation continuation);

    Object setBoolean(String key, boolean value, Continuation continuation);

    Object save(Preference preference, Continuation continuation);

    Object setFlag(String key, boolean value, Continuation continuation);

    Object delete(String key, Continuation continuation);

    Object setEnabled(String key, boolean value, Continuation continuation);

    Object setLong(String key, long value, Continuation continuation);

    Object setExpiry(String key, long value, Continuation continuation);

    Object saveAll(List preferences, Continuation continuation);
}
