package com.peltador.android.analytics.api;

/**
 * Receives an event's parameters for one channel, one call per parameter, typed by value. A
 * parameter whose value is absent comes through addNull.
 */
public interface EventParams {
    void addString(String key, String value);

    void addLong(String key, Long value);

    void addInt(String key, Integer value);

    void addNull(String key);
}
