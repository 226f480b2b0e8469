/*
 * Process-wide singleton that caches one ServiceHandle2 per message class. A handle is created by
 * a DefaultServiceLocator on the first request and shared from the concurrent map on every later
 * request.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class MessageInfoRegistry {

    public static final MessageInfoRegistry INSTANCE = new MessageInfoRegistry();

    public final ConcurrentMap cache = new ConcurrentHashMap<>();

    public final ServiceLocator2 schemaFactory = new DefaultServiceLocator();

    public static MessageInfoRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * A null messageType is rejected by Checks before the cache is read.
     */
    public final ServiceHandle2 schemaFor(Class messageType) {
        Checks.checkNotNull(messageType, "messageType");
        ConcurrentMap concurrentMap = this.cache;
        ServiceHandle2 service = (ServiceHandle2) concurrentMap.get(messageType);
        if (service == null) {
            service = this.schemaFactory.getService(messageType);
            // If two threads miss at the same time, both may build a handle, but putIfAbsent keeps
            // whichever was stored first, and both callers return that stored instance.
            ServiceHandle2 putIfAbsent = (ServiceHandle2) concurrentMap.putIfAbsent(messageType, service);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
        }
        return service;
    }
}
