/*
 * Immutable, serializable pair of non-null type and key strings with value equality over both;
 * empty() always returns one shared instance.
 */
package com.peltador.android.external.store.base.impl;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class BarCode implements Serializable {

    private static final BarCode EMPTY = new BarCode("", "");

    private final String key;
    private final String type;

    /**
     * Takes type first, then key; a null in either throws NullPointerException from checkNotNull.
     */
    public BarCode(String type, String key) {
        this.key = Preconditions.checkNotNull(key);
        this.type = Preconditions.checkNotNull(type);
    }

    public static BarCode empty() {
        return EMPTY;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BarCode)) {
            return false;
        }
        BarCode barCode = (BarCode) o;
        return key.equals(barCode.key) && type.equals(barCode.type);
    }

    @Override
    public int hashCode() {
        // Combines both fields, e.g. key hash 2 and type hash 3 give 2*31+3 = 65; equal BarCodes
        // share a hash since equals compares the same two fields.
        return key.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "BarCode{key='" + key + "', type='" + type + "'}";
    }
}
