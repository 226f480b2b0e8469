/*
 * Maps three user statuses to the same short strings as MagnoliaUserStatus, but SUBSCRIBER comes
 * first, so the ordinals differ.
 */
package com.peltador.android.messaging.api;

public enum UserStatus {
    SUBSCRIBER("sub"),
    REGISTERED("regi"),
    ANONYMOUS("anon");

    private final String status;

    UserStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }
}
