/*
 * Wraps another registrar and records every (event type, handler) pair registered through it, so
 * unregisterAll can later remove exactly those handlers in one pass. Register and unregister first
 * forward the call and then update the record; handleEvent is forwarded unchanged.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashSet;

public final class EventHandlerRegistry implements EventHandlerScope, EventHandlerRegistrar {
    public final EventHandlerRegistrar handlers;
    public final HashSet registeredEntries;

    public EventHandlerRegistry(EventHandlerRegistrar handlers) {
        this.handlers = handlers;
        this.registeredEntries = new HashSet<>();
    }

    public final void unregisterAll() {
        HashSet entries = this.registeredEntries;
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) entries) {
            ErrorLogger2.log("Unregistering eventhandler: ".concat(String.valueOf(((Consumer2) entry.getValue()).toString())));
            this.handlers.unregisterHandler((String) entry.getKey(), (Consumer2) entry.getValue());
        }

        // The set is cleared after the loop rather than inside it, so it is never changed while
        // being iterated.
        entries.clear();
    }

    @Override
    public final void handleEvent(String eventType) {
        this.handlers.handleEvent(eventType);
    }

    @Override
    public final void unregisterHandler(String eventType, Consumer2 handler) {
        this.handlers.unregisterHandler(eventType, handler);
        // SimpleEntry compares by key and value, so a new entry with the same type and handler
        // matches the stored one and removes it.
        this.registeredEntries.remove(new AbstractMap.SimpleEntry<>(eventType, handler));
    }

    @Override
    public final void registerHandler(String eventType, Consumer2 handler) {
        this.handlers.registerHandler(eventType, handler);
        this.registeredEntries.add(new AbstractMap.SimpleEntry<>(eventType, handler));
    }
}
