/*
 * Collects string attributes for one analytics report in an insertion-ordered map, read back
 * through getAttributes or toString. Every setter returns this, so calls chain. Each with-method
 * turns its argument into text first: numbers through toString, enums through name() and sections
 * through their title. The two user methods read the EntitlementsUser singleton at call time.
 */
package com.peltador.android.util;

import com.peltador.android.entitlements.EntitlementsUser;
import com.peltador.android.persistence.Section;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes of one report of {@link ReportFacade}, built by chaining: each with-call puts one
 * named attribute, {@link #put} any other. A null value is kept as given.
 */
public final class AnalyticsEvent {

    /**
     * LinkedHashMap keeps first-insertion order: putting a key again replaces its value but keeps
     * its original place.
     */
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();

    private AnalyticsEvent() {
    }

    public static AnalyticsEvent create() {
        return new AnalyticsEvent();
    }

    public AnalyticsEvent put(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public AnalyticsEvent withValue(String value) {
        return put("Value", value);
    }

    /**
     * For example, 42 is stored as "42" under Value.
     */
    public AnalyticsEvent withValue(long value) {
        return withValue(Long.toString(value));
    }

    public AnalyticsEvent withCategory(String category) {
        return put("Category", category);
    }

    public AnalyticsEvent withTitle(String title) {
        return put("Title", title);
    }

    public AnalyticsEvent withSubtitle(String subtitle) {
        return put("Subtitle", subtitle);
    }

    public AnalyticsEvent withFooter(String footer) {
        return put("Footer", footer);
    }

    public AnalyticsEvent withCount(int count) {
        return put("Count", Integer.toString(count));
    }

    public AnalyticsEvent withMediaStyle(ReportFacade.MediaStyle mediaStyle) {
        return put("Media Style", mediaStyle == null ? null : mediaStyle.name());
    }

    public AnalyticsEvent withReferringSource(ReportFacade.ReferringSource referringSource) {
        return put("Referring Source", referringSource == null ? null : referringSource.name());
    }

    public AnalyticsEvent withSection(Section section) {
        return put("Section", titleOf(section));
    }

    public AnalyticsEvent withSectionFront(Section section) {
        return put("Section Front", titleOf(section));
    }

    public AnalyticsEvent withSectionName(Section section) {
        return put("Section Name", titleOf(section));
    }

    public AnalyticsEvent withSectionTitle(Section section) {
        return put("Section Title", titleOf(section));
    }

    /** The reader's access: subscriber, registered reader or anonymous. */
    public AnalyticsEvent withAccessLevel() {
        EntitlementsUser user = EntitlementsUser.getInstance();
        // Subscription is checked first, so a user who is both subscribed and registered is
        // recorded as Subscriber.
        return put("Access Level", user.isSubscribed() ? "Subscriber"
                : user.isRegistered() ? "Registered" : "Anonymous");
    }

    /**
     * Reads the login state when this method is called, so calling it again after a login change
     * replaces the value.
     */
    public AnalyticsEvent withUserState() {
        return put("User State", EntitlementsUser.getInstance().isLoggedIn() ? "Logged In" : "Logged Out");
    }

    /**
     * Returns a read-only view, so later puts on this event still show through it.
     */
    public Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    /**
     * A null section maps to a null value instead of throwing.
     */
    private static String titleOf(Section section) {
        return section == null ? null : section.getTitle();
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
