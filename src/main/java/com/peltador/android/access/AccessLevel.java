package com.peltador.android.access;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonParseException;
import com.peltador.android.AppConfig;
import com.peltador.android.events.EventBus;

import java.util.Map;

/**
 * The reader's access as an article screen shows it: the meter in force, the reader's meter session
 * and the gateway copy, which the meter keeps as JSON in the app's preferences. Each getter reads
 * the stored state when it is called, so the screen (whose bus it is given) needs no update events.
 * State that is absent, or that can't be read back, counts as absent (null).
 */
public class AccessLevel {

    static final String KEY_METER_MODEL = "meter_model";
    static final String KEY_METER_SESSION = "meter_session";
    static final String KEY_GATEWAY_MODEL = "gateway_model";

    private final SharedPreferences preferences;

    public AccessLevel(EventBus eventBus) {
        this.preferences = AppConfig.getInstance().getPreferences();
    }

    public MeterModel getMeterModel() {
        String json = preferences.getString(KEY_METER_MODEL, null);
        try {
            return json == null ? null : MeterModel.fromJsonString(json);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public GatewayModel getGatewayModel() {
        String json = preferences.getString(KEY_GATEWAY_MODEL, null);
        try {
            return json == null ? null : GatewayModel.fromJsonString(json);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private MeterSession getMeterSession() {
        String json = preferences.getString(KEY_METER_SESSION, null);
        try {
            return json == null ? null : MeterSession.fromJsonString(json);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The meter's card message for the number of articles read in the current session, or its
     * default message when there is none for that count; null without a meter.
     */
    public String getMessage() {
        MeterModel meter = getMeterModel();
        if (meter == null) {
            return null;
        }
        MeterSession session = getMeterSession();
        Map<Integer, String> messages = meter.getViewCardMessages();
        String message = session == null || messages == null ? null : messages.get(session.getUsedViews());
        return message != null ? message : meter.getDefaultCardMessage();
    }
}
