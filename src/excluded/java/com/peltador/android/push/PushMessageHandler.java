/*
 * Contract for handling one incoming push message delivered as PushMessageData.
 */
package com.peltador.android.push;

public interface PushMessageHandler {
    void handle(PushMessageData data);
}
