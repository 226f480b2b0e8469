package com.peltador.android.readerhybrid;

public interface ValueProvider {

    /**
     * Supplies one string on demand.
     */
    String getValue();
}
