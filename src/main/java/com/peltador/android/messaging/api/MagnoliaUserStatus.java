/*
 * Holds the short status strings that the API wrappers send as the us query value.
 */
package com.peltador.android.messaging.api;

public enum MagnoliaUserStatus {

    REGISTERED("regi"),
    SUBSCRIBER("sub"),
    ANONYMOUS("anon");

    private final String value;

    MagnoliaUserStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
