/*
 * Holds store purchase configuration. The SKU-keyed override map defines the current SKUs,
 * alongside sets of previous, nyt and premier SKUs and a smartlock flag. getAllSkus and
 * getAllSkusIncludingNyt combine these sets as Guava union views. Linked collections keep
 * insertion order throughout.
 */
package com.peltador.android.ecomm;

import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ECommConfig {
    protected static final String logTag = ECommConfig.class.getSimpleName();
    protected static final Package configPackage = ECommConfig.class.getPackage();

    private Map<String, ECommStoreOverride> storeOverrides = new LinkedHashMap<String, ECommStoreOverride>();
    private Set<String> previousSkus = new LinkedHashSet<String>();
    private Set<String> nytSkus = new LinkedHashSet<String>();
    /**
     * The premier set is not included in either union method.
     */
    private Set<String> nytPremierSkus = new LinkedHashSet<String>();
    private boolean smartlockEnabled;

    public Set<String> getCurrentSkus() {
        // The key set is backed by the map, so it tracks later overrides, and removing a SKU from
        // it also removes that SKU's override.
        return storeOverrides.keySet();
    }

    public Map<String, ECommStoreOverride> getStoreOverrides() {
        return storeOverrides;
    }

    public void setStoreOverrides(final Map<String, ECommStoreOverride> storeOverrides) {
        // The map is copied, so later edits to the caller's map have no effect here; a null
        // argument makes the LinkedHashMap constructor throw NullPointerException.
        this.storeOverrides = new LinkedHashMap<String, ECommStoreOverride>(storeOverrides);
    }

    public Set<String> getPreviousSkus() {
        return previousSkus;
    }

    public Set<String> getNytSkus() {
        return nytSkus;
    }

    public Set<String> getAllSkus() {
        // Sets.union returns an unmodifiable live view that lists previous SKUs first, then
        // current ones not already present; for example, previous {a, b} and current {b, c}
        // iterate as a, b, c.
        return Sets.union(getPreviousSkus(),
                getCurrentSkus());
    }

    public boolean isSmartlockEnabled() {
        return smartlockEnabled;
    }

    public void setSmartlockEnabled(boolean smartlockEnabled) {
        this.smartlockEnabled = smartlockEnabled;
    }

    public Set<String> getNytPremierSkus() {
        return nytPremierSkus;
    }

    public Set<String> getAllSkusIncludingNyt() {
        // This is a union nested in a union: all previous and current SKUs, then nyt SKUs not
        // already present, still as a live view.
        return Sets.union(getAllSkus(), getNytSkus());
    }

    /**
     * Display text for one SKU's store listing: title, description, action text and trial string.
     */
    public static class ECommStoreOverride implements Serializable {
        private String title;
        private String description;
        private String actionText;
        private String trial;

        public ECommStoreOverride() {
        }

        /**
         * Copies all four strings from another override; a null argument throws
         * NullPointerException.
         */
        public ECommStoreOverride(final ECommStoreOverride storeOverride) {
            this(storeOverride.title,
                    storeOverride.description,
                    storeOverride.actionText,
                    storeOverride.trial);
        }

        public ECommStoreOverride(final String title,
                                  final String description,
                                  final String actionText,
                                  final String trial) {
            this.title = title;
            this.description = description;
            this.actionText = actionText;
            this.trial = trial;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getActionText() {
            return actionText;
        }

        public String getTrial() {
            return trial;
        }
    }
}
