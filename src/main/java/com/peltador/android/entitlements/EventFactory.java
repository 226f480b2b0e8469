package com.peltador.android.entitlements;

import android.content.Intent;

/**
 * The local broadcasts around a change of the user's entitlements: one before it starts, one when it
 * is done, so screens can wait and then read the new state.
 */
public class EventFactory {
    public static final String ACTION_ENTITLEMENTS_CHANGE_START = "com.peltador.android.entitlements.CHANGE_START";
    public static final String ACTION_ENTITLEMENTS_CHANGE_END = "com.peltador.android.entitlements.CHANGE_END";

    public Intent startEvent() {
        return new Intent(ACTION_ENTITLEMENTS_CHANGE_START);
    }

    public Intent endEvent() {
        return new Intent(ACTION_ENTITLEMENTS_CHANGE_END);
    }
}
