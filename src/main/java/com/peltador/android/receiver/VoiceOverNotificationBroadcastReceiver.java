/*
 * Carries voice-over notification actions from intents to registered listeners. createIntent
 * builds an intent whose action is the prefix plus the enum's ordinal and whose openVoiceOver
 * extra holds the enum itself. getIntentFilter accepts the bare prefix and the next, previous and
 * play-or-pause names built the same way. onReceive dispatches any such intent that carries the
 * extra.
 */
package com.peltador.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.peltador.android.activity.voiceover.VoiceOverNotificationRequestListener;
import com.peltador.android.activity.voiceover.VoiceOverNotificationRequestListener.VoiceOverNotificationAction;
import com.peltador.android.event.ListenerList;

public class VoiceOverNotificationBroadcastReceiver extends BroadcastReceiver {

    private final ListenerList<VoiceOverNotificationRequestListener> listeners = new ListenerList<VoiceOverNotificationRequestListener>();

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Checks only the prefix and whether the extra is present, so the bare prefix action also
        // passes if it carries the extra.
        if (action.startsWith("VoiceOverAction") && intent.hasExtra("openVoiceOver")) {
            listeners.dispatch(new VoiceOverDispatch(this, intent));
        }
    }

    /**
     * Names depend on the ordinal, so ordinal 2 gives VoiceOverAction2 and reordering the enum
     * changes them; createIntent and getIntentFilter agree only because both build names here.
     */
    private static String buildActionName(VoiceOverNotificationAction voiceOverNotificationType) {
        return "VoiceOverAction" + voiceOverNotificationType.ordinal();
    }

    /**
     * Creates an intent whose action and extra identify the given {@link VoiceOverNotificationAction}.
     *
     * @param voiceOverNotificationType used to determine the intent action.
     * @return a new intent based on the given {@link VoiceOverNotificationAction}.
     */
    public static Intent createIntent(VoiceOverNotificationAction voiceOverNotificationType) {
        Intent i = new Intent();
        String actionName = buildActionName(voiceOverNotificationType);
        i.setAction(actionName);
        // The enum is stored as a Serializable extra, and onReceive checks for it by this key.
        i.putExtra("openVoiceOver", voiceOverNotificationType);
        return i;
    }

    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter("VoiceOverAction");
        filter.addAction(buildActionName(VoiceOverNotificationAction.VOICE_OVER_ACTION_NEXT));
        filter.addAction(buildActionName(VoiceOverNotificationAction.VOICE_OVER_ACTION_PREVIOUS));
        filter.addAction(buildActionName(VoiceOverNotificationAction.VOICE_OVER_ACTION_PLAY_OR_PAUSED));
        return filter;
    }

    public void addListener(VoiceOverNotificationRequestListener listener) {
        listeners.add(listener);
    }
}
