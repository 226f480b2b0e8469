package com.peltador.android.firebase;

/**
 * Wraps a child event. It exposes the event type and a model representing the data.
 */
public interface FirebaseChildEvent<T> {

    /**
     * One constant for each kind of child event a listener can report.
     */
    enum EventType {
        ADDED,
        CHANGED,
        REMOVED,
        MOVED
    }

    T getValue();

    EventType getEventType();
}
