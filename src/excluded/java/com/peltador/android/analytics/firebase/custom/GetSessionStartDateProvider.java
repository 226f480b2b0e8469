/*
 * Google Tag Manager custom variable that returns the current session start time from
 * SessionTracker as a decimal string of epoch milliseconds.
 */
package com.peltador.android.analytics.firebase.custom;

import androidx.annotation.Keep;

import com.google.android.gms.tagmanager.CustomVariableProvider;

import java.util.Map;

@Keep
public class GetSessionStartDateProvider implements CustomVariableProvider {
    @Override
    public String getValue(Map<String, Object> params) {
        return String.valueOf(SessionTracker.getSessionStartDate());
    }
}
