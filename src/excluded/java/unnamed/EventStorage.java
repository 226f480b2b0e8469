/*
 * Contract for storing an event batch's bytes by event type; storages can be chained through
 * setNext and expose a Result2.
 */
package unnamed;

import com.datadog.android.api.storage.EventType;

public interface EventStorage {
    boolean write(EventBatch eventBatch, byte[] data, EventType eventType);

    void setNext(EventStorage storage);

    void flush();

    void setPath(String path);

    void setName(String name);

    Result2 getResult();

    abstract class Result2 {
    }

    interface Observer2 {
    }
}
