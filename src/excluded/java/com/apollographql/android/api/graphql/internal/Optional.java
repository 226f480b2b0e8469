/*
 * Abstract holder for a value that may be missing: ofNullable returns absent() for null and wraps
 * any other value in Present, and the package-private constructor keeps subclasses inside this
 * package.
 */
package com.apollographql.android.api.graphql.internal;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
    private static final long serialVersionUID = 0L;

    Optional() {
    }

    public static <T> Optional<T> ofNullable(T nullable) {
        return nullable == null ? Optional.<T>absent() : new Present<T>(nullable);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return Absent.ld();
    }

    public abstract boolean isPresent();

    public abstract T get();

    public abstract T le();
}
