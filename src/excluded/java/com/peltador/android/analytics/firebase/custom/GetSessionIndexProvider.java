/*
 * Google Tag Manager custom variable that returns the current session index from SessionTracker as
 * a decimal string; it is 0 until the first new session starts.
 */
package com.peltador.android.analytics.firebase.custom;

import androidx.annotation.Keep;

import com.google.android.gms.tagmanager.CustomVariableProvider;

import java.util.Map;

@Keep
public class GetSessionIndexProvider implements CustomVariableProvider {
    @Override
    public String getValue(Map<String, Object> params) {
        return String.valueOf(SessionTracker.getSessionIndex());
    }
}
