/*
 * Google Tag Manager custom tag that starts a new session each time it fires, ignoring its
 * parameters.
 */
package com.peltador.android.analytics.firebase.custom;

import androidx.annotation.Keep;

import com.google.android.gms.tagmanager.CustomTagProvider;

import java.util.Map;

@Keep
public class OnNewSessionStartListener implements CustomTagProvider {
    @Override
    public void execute(Map<String, Object> params) {
        SessionTracker.startNewSession();
    }
}
