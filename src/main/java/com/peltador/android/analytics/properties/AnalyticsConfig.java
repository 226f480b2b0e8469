/*
 * Holds analytics settings: identifiers, target environment, source properties, excluded events,
 * tracking and logging switches, cookies and numbered custom dimensions. Each field has a plain
 * getter and setter with no validation and no copying. The no-argument constructor leaves every
 * reference null and every flag false, so callers must set each value they rely on.
 */
package com.peltador.android.analytics.properties;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class AnalyticsConfig {
    private String analyticsId;
    private Environment environment;
    private SourceProperties sourceProperties;
    /**
     * Null until set; the getter returns this same list, so any change a caller makes shows up in
     * the config.
     */
    private List<String> excludedEvents;
    private boolean trackingEnabled;
    private boolean logEnabled;
    private boolean sendImmediately;
    private String region;
    private String appVersion;
    private String referrer;
    /**
     * Transient, so serializers that honour the modifier leave it out, and a restored config has a
     * null context until setContext is called.
     */
    private transient Context context;

    /**
     *  A cookie map in the form of:
     *    "name" : "value"
     */
    private Map<String, String> cookies;
    /**
     * Keyed by dimension index, for example 3 mapped to a value string; keys are stored exactly as
     * given.
     */
    private Map<Integer, String> customDimensions;
    private String agentId;
    private boolean eventTrackerDisabled;
    private boolean localyticsLogging;
    private boolean eventTrackerLogging;

    /**
     * Fields keep their defaults: null for references and false for booleans.
     */
    public AnalyticsConfig() {}

    /**
     * Null before setContext is called and after a config is restored from serialized form.
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getAnalyticsId() {
        return analyticsId;
    }

    public void setAnalyticsId(String analyticsId) {
        this.analyticsId = analyticsId;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    public SourceProperties getSourceProperties() {
        return sourceProperties;
    }

    public void setSourceProperties(SourceProperties sourceProperties) {
        this.sourceProperties = sourceProperties;
    }

    public List<String> getExcludedEvents() {
        return excludedEvents;
    }

    public void setExcludedEvents(List<String> excludedEvents) {
        this.excludedEvents = excludedEvents;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean isSendImmediately() {
        return sendImmediately;
    }

    public void setSendImmediately(boolean sendImmediately) {
        this.sendImmediately = sendImmediately;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Returns the stored map itself rather than a copy, so changes made by callers affect this
     * config.
     */
    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    /**
     * Like getCookies, returns the shared map, which stays null until setCustomDimensions is
     * called.
     */
    public Map<Integer, String> getCustomDimensions() {
        return customDimensions;
    }

    public void setCustomDimensions(Map<Integer, String> customDimensions) {
        this.customDimensions = customDimensions;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public boolean isEventTrackerDisabled() {
        return eventTrackerDisabled;
    }

    public void setEventTrackerDisabled(boolean eventTrackerDisabled) {
        this.eventTrackerDisabled = eventTrackerDisabled;
    }

    public boolean isLocalyticsLogging() {
        return localyticsLogging;
    }

    public void setLocalyticsLogging(boolean localyticsLogging) {
        this.localyticsLogging = localyticsLogging;
    }

    public boolean isEventTrackerLogging() {
        return eventTrackerLogging;
    }

    public void setEventTrackerLogging(boolean eventTrackerLogging) {
        this.eventTrackerLogging = eventTrackerLogging;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /**
     * Deployment tiers a config can target; environment stays null until setEnvironment is called.
     */
    public enum Environment{
        DEV,
        QA,
        PROD;
    }

}
