/*
 * PushProvider that does nothing: start and setRegistrationId are empty and getRegistrationId
 * returns null, so callers must handle null.
 */
package com.peltador.android.push;

public class NoOpPushProvider implements PushProvider {
    @Override
    public void start() {
    }

    @Override
    public void setRegistrationId(String registrationId) {
    }

    @Override
    public String getRegistrationId() {
        return null;
    }
}
