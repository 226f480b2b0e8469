/*
 * Declares a final checked exception that carries only a detail message.
 */
package com.peltador.android.dailyfive.domain;

public final class ChannelStatusMutationException extends Exception {
    public ChannelStatusMutationException(String message) {
        super(message);
    }
}
