/*
 * Holds a content meter configuration: a view limit per period, messages keyed by view count, and
 * exclusion sets for asset types, URLs, blogs and sections. fromJSONNode builds it from a
 * configuration tree and fills only the parts present, leaving the constructor's empty collections
 * otherwise. toJsonString and fromJsonString round-trip the model through JsonMapper instead.
 * isContentExcluded checks an article against the exclusion sets, and the nested Period enum maps
 * period strings to values.
 */
package com.peltador.android.access;

import android.annotation.SuppressLint;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonNode;
import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.util.JsonMapper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressLint("UseSparseArrays") public class MeterModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private int sessionViewsLimit;
    private Period sessionPeriod;
    /**
     * Keyed by the integer field names of "cardMessaging"; the "default" entry is kept apart in
     * defaultCardMessage.
     */
    private Map<Integer, String> viewCardMessages;
    private String defaultCardMessage;
    /**
     * The exclusion sets consulted by isContentExcluded; the constructor makes them empty so that
     * check never dereferences null when the JSON omits them.
     */
    private Set<Asset.AssetType> assetTypesExclusions;
    private Set<String> urlsExclusions;
    private Set<String> blogsExclusions;
    private Set<String> sectionsExclusions;
    private int version;
    private boolean isMeterEnabled = false;

    public MeterModel() {
        setSectionsExclusions(new HashSet<String>());
        setBlogsExclusions(new HashSet<String>());
        setUrlsExclusions(new HashSet<String>());
        setAssetTypesExclusions(new HashSet<Asset.AssetType>());
        setViewCardMessages(new HashMap<Integer, String>());
    }

    /**
     * A missing root throws NullPointerException. An absent "version" or "limit" reads as 0 and an
     * absent "enabled" as false, because path() yields a MissingNode whose intValue and
     * booleanValue are 0 and false.
     */
    public static MeterModel fromJSONNode(JsonNode rootNode) {
        if (rootNode.isMissingNode()) {
            throw new NullPointerException("RootNode is null");
        }

        MeterModel model = new MeterModel();

        model.setVersion(rootNode.path("version").intValue());
        model.setMeterEnabled(rootNode.path("enabled").booleanValue());

        // When "exclusions" is absent this is a MissingNode, so every sub-path below is missing
        // too and all four empty defaults stay.
        final JsonNode exclusions = rootNode.path("exclusions");

        if (!exclusions.path("sections").isMissingNode()) {
            model.setSectionsExclusions(getExclusionFronJsonNode(exclusions.path("sections")));
        }

        if (!exclusions.path("blogs").isMissingNode()) {
            model.setBlogsExclusions(getExclusionFronJsonNode(exclusions.path("blogs")));
        }

        if (!exclusions.path("urls").isMissingNode()) {
            model.setUrlsExclusions(getExclusionFronJsonNode(exclusions.path("urls")));
        }

        // Type strings are mapped one by one through Asset.AssetType.fromString before replacing
        // the empty default set.
        if (!exclusions.path("type").isMissingNode()) {
            Set<Asset.AssetType> set = new HashSet<>();
            for (String type : getExclusionFronJsonNode(exclusions.path("type"))) {
                set.add(Asset.AssetType.fromString(type));
            }
            model.setAssetTypesExclusions(set);
        }

        model.setSessionViewsLimit(rootNode.path("limit").intValue());

        // "period" is effectively required: if it is missing, textValue is null and
        // Period.fromString throws IllegalArgumentException.
        model.setSessionPeriod(Period.fromString(rootNode.path("period").textValue()));


        final JsonNode cardMessaging = rootNode.path("cardMessaging");
        if (!cardMessaging.isMissingNode()) {
            Map<Integer, String> messagingMap = new HashMap<>();
            Iterator<String> countFields = cardMessaging.fieldNames();
            while (countFields.hasNext()) {
                String countString = countFields.next();
                // The "default" key matches case-insensitively; every other key is taken as a view
                // count.
                if (countString.equalsIgnoreCase("default")) {
                    model.setDefaultCardMessage(cardMessaging.path(countString).textValue());

                } else {
                    // A non-numeric key throws NumberFormatException. For example, {"3":"two
                    // left","default":"x"} gives the map {3:"two left"} and the default message
                    // "x".
                    Integer count = Integer.valueOf(countString);
                    messagingMap.put(count, cardMessaging.path(countString).textValue());
                }
            }
            // This replaces the constructor's empty map only when "cardMessaging" exists.
            model.setViewCardMessages(messagingMap);
        }

        return model;
    }

    /**
     * Collects the textValue of each element, so duplicates collapse. A non-text element adds
     * null, which isContentExcluded will then match against null fields.
     */
    public static Set<String> getExclusionFronJsonNode(JsonNode node) {
        Set<String> set = new HashSet<>();
        for (JsonNode jsonNode : node) {
            set.add(jsonNode.textValue());
        }

        return set;
    }

    /**
     * Any mapper failure is rethrown as JsonGenerationException with the original as cause.
     */
    public String toJsonString() throws JsonGenerationException {
        try {
            return new JsonMapper().toJson(this);
        } catch (Exception e) {
            throw new JsonGenerationException(e);
        }
    }

    /**
     * Binds through JsonMapper directly rather than through fromJSONNode; failures become
     * JsonParseException with no location.
     */
    public static MeterModel fromJsonString(String json) throws JsonParseException {
        try {
            return new JsonMapper().fromJson(json, MeterModel.class);
        } catch (Exception e) {
            throw new JsonParseException(e.getMessage(), JsonLocation.NA, e);
        }
    }

    /**
     * Marked JsonIgnore because it is derived from isMeterEnabled and should not appear in
     * serialized JSON.
     */
    @JsonIgnore
    public boolean isMeterDisabled() {
        return !isMeterEnabled();
    }

    public boolean isMeterEnabled() {
        return isMeterEnabled;
    }

    public void setMeterEnabled(boolean isMeterEnabled) {
        this.isMeterEnabled = isMeterEnabled;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getSessionViewsLimit() {
        return sessionViewsLimit;
    }

    public void setSessionViewsLimit(int sessionViewsLimit) {
        this.sessionViewsLimit = sessionViewsLimit;
    }

    public String getDefaultCardMessage() {
        return defaultCardMessage;
    }

    public void setDefaultCardMessage(String defaultCardMessage) {
        this.defaultCardMessage = defaultCardMessage;
    }

    public Map<Integer, String> getViewCardMessages() {
        return viewCardMessages;
    }

    public void setViewCardMessages(Map<Integer, String> viewCardMessages) {
        this.viewCardMessages = viewCardMessages;
    }

    public Set<Asset.AssetType> getAssetTypesExclusions() {
        return assetTypesExclusions;
    }

    public void setAssetTypesExclusions(Set<Asset.AssetType> assetTypesExclusions) {
        this.assetTypesExclusions = assetTypesExclusions;
    }

    public Set<String> getUrlsExclusions() {
        return urlsExclusions;
    }

    public void setUrlsExclusions(Set<String> urlsExclusions) {
        this.urlsExclusions = urlsExclusions;
    }

    public Set<String> getBlogsExclusions() {
        return blogsExclusions;
    }

    public void setBlogsExclusions(Set<String> blogsExclusions) {
        this.blogsExclusions = blogsExclusions;
    }

    public Set<String> getSectionsExclusions() {
        return sectionsExclusions;
    }

    public void setSectionsExclusions(Set<String> sectionsExclusions) {
        this.sectionsExclusions = sectionsExclusions;
    }

    public Period getSessionPeriod() {
        return sessionPeriod;
    }

    public void setSessionPeriod(Period sessionPeriod) {
        this.sessionPeriod = sessionPeriod;
    }

    public boolean isContentExcluded(AssetPreview assetPreview) {
        return isContentExcluded(assetPreview.getUrl(), assetPreview.getAssetType(), assetPreview.getSection(), assetPreview.getBlog(), assetPreview.getFeedName());
    }

    /**
     * Returns true on the first matching set. feedName is checked against both the section and the
     * blog exclusions, so a feed can be excluded through either list.
     */
    public boolean isContentExcluded(String articleWebUrl, Asset.AssetType assetType, String section, String blogName, String feedName) {
        return assetTypesExclusions.contains(assetType) || sectionsExclusions.contains(section) || sectionsExclusions.contains(feedName) || blogsExclusions.contains(blogName) || blogsExclusions.contains(feedName) || urlsExclusions.contains(articleWebUrl);
    }

    /**
     * The constructor takes duration first and name second. For DAILY, duration is "day", name is
     * "daily" and the relative string is "today".
     */
    public enum Period {
        DAILY("day", "daily", "today"),
        WEEKLY("week", "weekly", "this week"),
        MONTHLY("month", "monthly", "this month");

        private final String name;
        private final String relativeDateString;
        private final String duration;

        /**
         * Returns the name values in declaration order: {"daily", "weekly", "monthly"}.
         */
        public static String[] names() {
            String[] names = new String[values().length];
            for (int i = 0; i < Period.values().length; i++) {
                names[i] = Period.values()[i].getName();
            }
            return names;
        }

        Period(String duration, String name, String relativeDateString) {
            this.name = name;
            this.relativeDateString = relativeDateString;
            this.duration = duration;
        }

        public String getName() {
            return name;
        }

        public String getDuration() {
            return duration;
        }

        public String getRelativeDateString() {
            return relativeDateString;
        }

        /**
         * Matches only the name field, ignoring case, so "Weekly" gives WEEKLY but the duration
         * "week" throws. A null argument also throws.
         */
        public static Period fromString(String s) {
            if (s != null) {
                for (Period period : Period.values()) {
                    if (period.name.equalsIgnoreCase(s)) {
                        return period;
                    }
                }
            }
            throw new IllegalArgumentException(s + " period is not supported.");
        }
    }
}
