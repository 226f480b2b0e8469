/*
 * Pairs a value with a Source tag that marks it as coming from the cache or the network, and
 * fromCache and fromNetwork set that tag. Two results are equal only when both source and value
 * match, and hashCode combines the same two fields.
 */
package com.peltador.android.external.store.util;

/**
 * Holds a value along with the source it came from.
 */
@SuppressWarnings("unused")
public final class Result {
    public enum Source { CACHE, NETWORK }
    public final Source source;
    public final Object value;

    public Result(Source source, Object value) {
        this.source             = source;
        this.value              = value;
    }

    public static Result fromCache(Object value) {
        return new Result(Source.CACHE, value);
    }

    public static Result fromNetwork(Object value) {
        return new Result(Source.NETWORK, value);
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Result result = (Result) obj;

        // Two null sources count as equal, as do two null values, and non-null values are compared
        // with their own equals.
        if (source != null ? !source.equals(result.source) : result.source != null) return false;
        return !(value != null ? !value.equals(result.value) : result.value != null);
    }

    @Override
    public int hashCode() {
        int result = (source != null ? source.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
