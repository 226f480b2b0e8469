/*
 * Keeps an ordered list of type-to-handler bindings and returns the first handler whose bound type
 * accepts the queried class. Both registration and lookup lock on the registry instance, so they
 * can run from different threads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HandlerRegistry {
    public final List handlers;
    
    public HandlerRegistry() {
        this.handlers = new ArrayList();
    }
    
    public synchronized void register(final Class clazz, final ResourceHandler handler) {
        this.handlers.add(new HandlerEntry(clazz, handler));
    }
    
    /**
     * Entries are checked in the order they were registered, and the first match wins. If a
     * handler is bound to Object before one bound to String, a query for String gets the Object
     * handler. The method returns null when nothing matches.
     */
    public ResourceHandler findHandler(final Class clazz) {
        synchronized (this) {
            final int size = this.handlers.size();
            for (int i = 0; i < size; i++) {
                final HandlerEntry handlerEntry = (HandlerEntry) this.handlers.get(i);
                if (handlerEntry.handles(clazz)) {
                    return handlerEntry.handler;
                }
            }
            return null;
        }
    }
    
    public static final class HandlerEntry
    {
        public final Class handledType;
        public final ResourceHandler handler;
        
        public HandlerEntry(final Class clazz, final ResourceHandler handler) {
            this.handledType = clazz;
            this.handler = handler;
        }
        
        public boolean handles(final Class clazz) {
            // isAssignableFrom also matches subclasses, so an entry bound to CharSequence handles
            // String.
            return this.handledType.isAssignableFrom(clazz);
        }
    }
}
