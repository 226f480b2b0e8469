package com.peltador.android.result;

/**
 * Holds one loaded value, or nothing. Empty until {@link #set} is called with a non-null value.
 */
public class BitmapResult<T> {

    private T value;

    public BitmapResult() {
    }

    public BitmapResult(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }
}
