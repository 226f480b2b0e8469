/*
 * Immutable value pairing a message text with an integer session count.
 */
package com.peltador.android.api.config.model;

import org.immutables.value.Value;

@Value.Immutable
public interface MarketingMessage {

    String message();

    int afterSessions();
}
