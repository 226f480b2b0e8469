/*
 * Checked exception that carries only a message and adds no fields or behaviour.
 */
package com.peltador.android.pushclient;

public final class HermesDailyLimitException extends Exception {
    public HermesDailyLimitException(String message) {
        super(message);
    }
}
