package com.peltador.android.util;

/**
 * Receives one result of an asynchronous load (a feed, a search, an ad, a list position).
 */
public interface Callback<T> {

    void call(T value);
}
