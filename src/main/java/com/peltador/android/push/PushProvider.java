/*
 * Push backend contract: start it, set a registration id, read an id back.
 */
package com.peltador.android.push;

public interface PushProvider {
    void start();

    void setRegistrationId(String registrationId);

    String getRegistrationId();
}
