/*
 * Mutable holder for analytics settings: user and app identity, session id and token, launch,
 * tracking and enabled flags, an Android Context and device agent info. setParams does not keep
 * the map it receives. It stores only an encoded string, with entries joined as key=value and
 * separated by ';'.
 */
package com.peltador.android.analytics.properties;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import unnamed.Logger;

public class AnalyticsProperties {
    private String userId;
    private String appName;
    private String sessionId;
    private String encodedParams;
    private boolean firstLaunch;
    private boolean tracking;
    private boolean enabled;
    private String sessionToken;

    /**
     * Marked transient, so default Java serialization and Gson's default field handling both leave
     * it out.
     */
    private transient Context context;

    private MobileAgentInfo agentInfo;

    /**
     * Entries are written in the map's iteration order, with ';' before every entry except the
     * first, and an empty map gives "". Only values are URL-encoded as UTF-8; keys are appended as
     * given. For example, {a="x y", b="é"} gives "a=x+y;b=%C3%A9".
     */
    private String encodeParams(final Map<String, String> params) {
        final StringBuilder builder = new StringBuilder(64);
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) {
                builder.append(';');
            } else {
                first = false;
            }
            // The raw value is the fallback that gets appended if encoding throws.
            String value = entry.getValue();
            try {
                value = URLEncoder.encode(entry.getValue(), com.google.common.base.Charsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                Logger.logVerboseThrowable(e);
            }

            builder.append(entry.getKey())
                    .append('=')
                    .append(value);
        }
        return builder.toString();
    }

    public String getUserId() {
        return userId;
    }

    public String getAppName() {
        return appName;
    }

    public Context getContext() {
        return context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isTracking() {
        return tracking;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Each call replaces the previous encoding entirely instead of merging with it.
     */
    public void setParams(Map<String, String> params) {
        encodedParams = encodeParams(params);
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        this.firstLaunch = isFirstLaunch;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAgentInfo(MobileAgentInfo agentInfo) {
        this.agentInfo = agentInfo;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
