/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base.impl;

import java.io.Serializable;

/** A store key made of a type and a key; two bar codes are equal when both parts are. */
public final class BarCode implements Serializable {

    private static final BarCode EMPTY = new BarCode("", "");

    private final String type;
    private final String key;

    public BarCode(String type, String key) {
        if (type == null || key == null) {
            throw new NullPointerException("type and key must not be null");
        }
        this.type = type;
        this.key = key;
    }

    public static BarCode empty() {
        return EMPTY;
    }

    public String getType() {
        return type;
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
        BarCode other = (BarCode) o;
        return key.equals(other.key) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "BarCode{key='" + key + "', type='" + type + "'}";
    }
}
