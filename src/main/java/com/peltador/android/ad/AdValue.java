/*
 * Immutable holder of one string, which the no-argument constructor leaves null.
 */
package com.peltador.android.ad;

public class AdValue {
    private final String value;

    public AdValue() {
        this(null);
    }

    public AdValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
