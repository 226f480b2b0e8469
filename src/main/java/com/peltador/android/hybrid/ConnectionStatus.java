/*
 * Connection kinds, each mapped to an int by status(); NO_CONNECTION and POOR_WIFI both give 0.
 */
package com.peltador.android.hybrid;

public enum ConnectionStatus {
    NO_CONNECTION(0),
    POOR_WIFI(0),
    LEGACY_CELL(1),
    MODERN_CELL(2),
    GOOD_WIFI(3);
    
    private final int statusValue;

    ConnectionStatus(int statusValue) {
        this.statusValue = statusValue;
    }

    public final int status() {
        return this.statusValue;
    }
}
