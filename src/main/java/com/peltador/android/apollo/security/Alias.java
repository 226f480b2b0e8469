package com.peltador.android.apollo.security;

/**
 * Two constants, each carrying a fixed label string that label() returns.
 */
public enum Alias {
    REAL("1"),
    MOCK("mockTestKey");


    private final String label;

    Alias(String label) {
        this.label = label;
    }

    public final String label() {
        return label;
    }
}
