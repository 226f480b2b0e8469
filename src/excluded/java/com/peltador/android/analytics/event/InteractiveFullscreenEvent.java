/*
 * Holds the twenty attributes of one fullscreen interactive event as final fields, twelve of them
 * required and eight Optional. A caller gets a Builder from builder() and calls its setters.
 * build() then checks a bitmask of unset required attributes before the private constructor copies
 * every builder field. The constructor also computes the hash once, so hashCode() returns a stored
 * value and equals() can reject on a hash mismatch before it compares all twenty fields. Getters
 * return the stored values unchanged, some under a name other than the field's, such as
 * getLiveInteractiveName for assetTitle.
 */
package com.peltador.android.analytics.event;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.peltador.android.analytics.api.values.DeviceOrientation;
import com.peltador.android.analytics.api.values.Edition;
import com.peltador.android.analytics.api.values.SubscriptionLevel;

import java.util.List;

/**
 * Immutable implementation of LiveInteractiveEvent, created through its Builder.
 */
public final class InteractiveFullscreenEvent extends LiveInteractiveEvent {

    /**
     * computeHash, equalTo and toString dereference every field, so each must be non-null when the
     * constructor runs. For that reason the Optional fields start from Optional.a() in the builder
     * rather than from null.
     */
    private final DeviceOrientation orientation;
    private final SubscriptionLevel subscriptionLevel;
    private final Edition edition;
    private final String networkStatus;
    private final String buildNumber;
    private final String appVersion;
    private final String sourceApp;
    private final Long timestampSeconds;
    private final Optional<String> pageViewId;
    private final String assetTitle;
    private final String interactiveType;
    private final Optional<String> assetId;
    private final Optional<String> url;
    private final String section;
    private final Optional<String> referringSource;
    private final Optional<String> contentType;
    private final String voiceOverEnabled;
    private final Optional<String> dataSource;
    private final Optional<String> blockLabel;
    private final Optional<String> blockDataId;
    /**
     * Cached result of computeHash. It holds for the object's whole lifetime because every field
     * it covers is final.
     */
    private final int hash;

    /**
     * Reads the builder's private fields directly, which a nested class allows. The hash must be
     * computed last: until every field is assigned, computeHash would meet nulls and throw.
     */
    private InteractiveFullscreenEvent(Builder builder) {
        orientation = builder.orientation;
        subscriptionLevel = builder.subscriptionLevel;
        edition = builder.edition;
        networkStatus = builder.networkStatus;
        buildNumber = builder.buildNumber;
        appVersion = builder.appVersion;
        sourceApp = builder.sourceApp;
        timestampSeconds = builder.timestampSeconds;
        pageViewId = builder.pageViewId;
        assetTitle = builder.assetTitle;
        interactiveType = builder.interactiveType;
        assetId = builder.assetId;
        url = builder.url;
        section = builder.section;
        referringSource = builder.referringSource;
        contentType = builder.contentType;
        voiceOverEnabled = builder.voiceOverEnabled;
        dataSource = builder.dataSource;
        blockLabel = builder.blockLabel;
        blockDataId = builder.blockDataId;
        hash = computeHash();
    }

    /**
     * Folds each field's hashCode into h as h = h*33 + x, because h += (h << 5) + x adds 32h plus
     * x to h. Starting from 5381, the first step gives 5381 + 172192 + orientation.hashCode() =
     * 177573 + orientation.hashCode(). int overflow wraps, which still gives equal objects equal
     * hashes. The order of the lines fixes the result. A null passed to an Optional setter throws
     * NullPointerException here.
     */
    private int computeHash() {
        int h = 5381;
        h += (h << 5) + orientation.hashCode();
        h += (h << 5) + subscriptionLevel.hashCode();
        h += (h << 5) + edition.hashCode();
        h += (h << 5) + networkStatus.hashCode();
        h += (h << 5) + buildNumber.hashCode();
        h += (h << 5) + appVersion.hashCode();
        h += (h << 5) + sourceApp.hashCode();
        h += (h << 5) + timestampSeconds.hashCode();
        h += (h << 5) + pageViewId.hashCode();
        h += (h << 5) + assetTitle.hashCode();
        h += (h << 5) + interactiveType.hashCode();
        h += (h << 5) + assetId.hashCode();
        h += (h << 5) + url.hashCode();
        h += (h << 5) + section.hashCode();
        h += (h << 5) + referringSource.hashCode();
        h += (h << 5) + contentType.hashCode();
        h += (h << 5) + voiceOverEnabled.hashCode();
        h += (h << 5) + dataSource.hashCode();
        h += (h << 5) + blockLabel.hashCode();
        h += (h << 5) + blockDataId.hashCode();
        return h;
    }

    /**
     * Comparing the cached hashes first lets most unequal events fail fast. Equal hashes still
     * need every field compared, because different field values can collide.
     */
    private boolean equalTo(InteractiveFullscreenEvent another) {
        if (hash != another.hash) {
            return false;
        }
        return orientation.equals(another.orientation)
            && subscriptionLevel.equals(another.subscriptionLevel)
            && edition.equals(another.edition)
            && networkStatus.equals(another.networkStatus)
            && buildNumber.equals(another.buildNumber)
            && appVersion.equals(another.appVersion)
            && sourceApp.equals(another.sourceApp)
            && timestampSeconds.equals(another.timestampSeconds)
            && pageViewId.equals(another.pageViewId)
            && assetTitle.equals(another.assetTitle)
            && interactiveType.equals(another.interactiveType)
            && assetId.equals(another.assetId)
            && url.equals(another.url)
            && section.equals(another.section)
            && referringSource.equals(another.referringSource)
            && contentType.equals(another.contentType)
            && voiceOverEnabled.equals(another.voiceOverEnabled)
            && dataSource.equals(another.dataSource)
            && blockLabel.equals(another.blockLabel)
            && blockDataId.equals(another.blockDataId);
    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Builder builder() {
        int ignored = 1 >> 0;
        return new Builder();
    }

    @Override
    public Optional<String> getAssetId() {
        return assetId;
    }

    @Override
    public Optional<String> getBlockLabel() {
        return blockLabel;
    }

    @Override
    public DeviceOrientation getOrientation() {
        return orientation;
    }

    @Override
    public String getSourceApp() {
        return sourceApp;
    }

    /**
     * Returns assetTitle: the value given to setLiveInteractiveName is stored and reported under
     * that field name.
     */
    @Override
    public String getLiveInteractiveName() {
        return assetTitle;
    }

    @Override
    public String getSectionName() {
        return section;
    }

    @Override
    public Optional<String> getReferringSource() {
        return referringSource;
    }

    @Override
    public Edition getEdition() {
        return edition;
    }

    @Override
    public Optional<String> getPageViewId() {
        return pageViewId;
    }

    /**
     * instanceof rejects null and other types. The class is final, so no subclass can make
     * equality asymmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof InteractiveFullscreenEvent && equalTo((InteractiveFullscreenEvent) o);
    }

    @Override
    public String getNetworkStatus() {
        return networkStatus;
    }

    /**
     * Returns the value cached at construction. It agrees with equals because equal fields give
     * equal computeHash results.
     */
    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public SubscriptionLevel getSubscriptionLevel() {
        return subscriptionLevel;
    }

    @Override
    public Optional<String> getDataSource() {
        return dataSource;
    }

    @Override
    public Optional<String> getContentType() {
        return contentType;
    }

    @Override
    public String getInteractiveType() {
        return interactiveType;
    }

    /**
     * Labels the output InteractiveFullscreenEventInstance, the same name the builder's error
     * message uses, and lists every field in declaration order.
     */
    @Override
    public String toString() {
        return com.google.common.base.g.c("InteractiveFullscreenEventInstance").i()
            .c("orientation", orientation)
            .c("subscriptionLevel", subscriptionLevel)
            .c("edition", edition)
            .c("networkStatus", networkStatus)
            .c("buildNumber", buildNumber)
            .c("appVersion", appVersion)
            .c("sourceApp", sourceApp)
            .c("timestampSeconds", timestampSeconds)
            .c("pageViewId", pageViewId.g())
            .c("assetTitle", assetTitle)
            .c("interactiveType", interactiveType)
            .c("assetId", assetId.g())
            .c("url", url.g())
            .c("section", section)
            .c("referringSource", referringSource.g())
            .c("contentType", contentType.g())
            .c("voiceOverEnabled", voiceOverEnabled)
            .c("dataSource", dataSource.g())
            .c("blockLabel", blockLabel.g())
            .c("blockDataId", blockDataId.g()).toString();
    }

    /**
     * The flag is a String, as received by setVoiceOverEnabled, not a boolean.
     */
    @Override
    public String isVoiceOverEnabled() {
        return voiceOverEnabled;
    }

    @Override
    public Optional<String> url() {
        return url;
    }

    @Override
    public String getBuildNumber() {
        return buildNumber;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public Long getTimestampSeconds() {
        return timestampSeconds;
    }

    @Override
    public Optional<String> getBlockDataId() {
        return blockDataId;
    }

    /**
     * The builder stays usable after build(): setters overwrite values and clear bits, and build()
     * reads the current state. Two build() calls with no changes in between give two equal events.
     */
    static final class Builder extends LiveInteractiveEvent.BaseBuilder {

        // One bit per required attribute that has not been set yet
        private long initBits = 4095L;
        /**
         * Required values stay null until their setter runs, and the matching bit in initBits
         * records whether that has happened.
         */
        private DeviceOrientation orientation;
        private SubscriptionLevel subscriptionLevel;
        private Edition edition;
        private String networkStatus;
        private String buildNumber;
        private String appVersion;
        private String sourceApp;
        private Long timestampSeconds;
        /**
         * Optional attributes start from Optional.a() and have no bit in initBits, so build()
         * succeeds whether or not their setters are called.
         */
        private Optional<String> pageViewId = Optional.a();
        private String assetTitle;
        private String interactiveType;
        private Optional<String> assetId = Optional.a();
        private Optional<String> url = Optional.a();
        private String section;
        private Optional<String> referringSource = Optional.a();
        private Optional<String> contentType = Optional.a();
        private String voiceOverEnabled;
        private Optional<String> dataSource = Optional.a();
        private Optional<String> blockLabel = Optional.a();
        private Optional<String> blockDataId = Optional.a();

        private Builder() {}

        /**
         * Turns each set bit of initBits into its attribute name, in bit order from 0x1 upward.
         * For example, with only orientation and edition set, initBits is 4095 & ~0x1 & ~0x4 =
         * 4090. The list then holds ten names, starting with subscriptionLevel, networkStatus,
         * buildNumber.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & 0x1L) != 0L) {
                attributes.add("orientation");
            }
            if ((initBits & 0x2L) != 0L) {
                attributes.add("subscriptionLevel");
            }
            if ((initBits & 0x4L) != 0L) {
                attributes.add("edition");
            }
            if ((initBits & 0x8L) != 0L) {
                attributes.add("networkStatus");
            }
            if ((initBits & 0x10L) != 0L) {
                attributes.add("buildNumber");
            }
            if ((initBits & 0x20L) != 0L) {
                attributes.add("appVersion");
            }
            if ((initBits & 0x40L) != 0L) {
                attributes.add("sourceApp");
            }
            if ((initBits & 0x80L) != 0L) {
                attributes.add("timestampSeconds");
            }
            if ((initBits & 0x100L) != 0L) {
                attributes.add("assetTitle");
            }
            if ((initBits & 0x200L) != 0L) {
                attributes.add("interactiveType");
            }
            if ((initBits & 0x400L) != 0L) {
                attributes.add("section");
            }
            if ((initBits & 0x800L) != 0L) {
                attributes.add("voiceOverEnabled");
            }
            return "Cannot build InteractiveFullscreenEventInstance, some of required attributes are not set " + attributes;
        }

        @Override
        public final Builder setAppVersion(String appVersion) {
            // Clears bit 0x20. Setting the same attribute again overwrites the value and leaves
            // the bit cleared.
            this.appVersion = com.google.common.base.k.o(appVersion, "appVersion");
            initBits &= ~0x20L;
            return this;
        }

        @Override
        public final Builder setLiveInteractiveName(String liveInteractiveName) {
            // Stores the name in assetTitle and clears bit 0x100, so an unset name is reported as
            // assetTitle.
            this.assetTitle = com.google.common.base.k.o(liveInteractiveName, "assetTitle");
            initBits &= ~0x100L;
            return this;
        }

        @Override
        public final Builder setBlockDataId(Optional<String> blockDataId) {
            // Optional setters store the argument as given and clear no bit.
            this.blockDataId = blockDataId;
            return this;
        }

        @Override
        public final Builder setBlockLabel(Optional<String> blockLabel) {
            this.blockLabel = blockLabel;
            return this;
        }

        @Override
        public InteractiveFullscreenEvent build() {
            // A remaining bit means some required setter was never called. The message names every
            // missing attribute, not just the first.
            if (initBits != 0L) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new InteractiveFullscreenEvent(this);
        }

        @Override
        public final Builder setBuildNumber(String buildNumber) {
            this.buildNumber = com.google.common.base.k.o(buildNumber, "buildNumber");
            initBits &= ~0x10L;
            return this;
        }

        @Override
        public final Builder setDataSource(Optional<String> dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        @Override
        public final Builder setEdition(Edition edition) {
            this.edition = com.google.common.base.k.o(edition, "edition");
            initBits &= ~0x4L;
            return this;
        }

        @Override
        public final Builder setInteractiveType(String interactiveType) {
            this.interactiveType = com.google.common.base.k.o(interactiveType, "interactiveType");
            initBits &= ~0x200L;
            return this;
        }

        @Override
        public final Builder setNetworkStatus(String networkStatus) {
            this.networkStatus = com.google.common.base.k.o(networkStatus, "networkStatus");
            initBits &= ~0x8L;
            return this;
        }

        @Override
        public final Builder setOrientation(DeviceOrientation orientation) {
            this.orientation = com.google.common.base.k.o(orientation, "orientation");
            initBits &= ~0x1L;
            return this;
        }

        @Override
        public final Builder setPageViewId(Optional<String> pageViewId) {
            this.pageViewId = pageViewId;
            return this;
        }

        @Override
        public final Builder setSection(String section) {
            this.section = com.google.common.base.k.o(section, "section");
            initBits &= ~0x400L;
            return this;
        }

        @Override
        public final Builder setSourceApp(String sourceApp) {
            this.sourceApp = com.google.common.base.k.o(sourceApp, "sourceApp");
            initBits &= ~0x40L;
            return this;
        }

        @Override
        public final Builder setSubscriptionLevel(SubscriptionLevel subscriptionLevel) {
            this.subscriptionLevel = com.google.common.base.k.o(subscriptionLevel, "subscriptionLevel");
            initBits &= ~0x2L;
            return this;
        }

        @Override
        public final Builder setTimestampSeconds(Long timestampSeconds) {
            // timestampSeconds is a boxed Long compared with equals, so events with the same
            // seconds are equal even when the Long instances differ.
            this.timestampSeconds = com.google.common.base.k.o(timestampSeconds, "timestampSeconds");
            initBits &= ~0x80L;
            return this;
        }

        @Override
        public final Builder setUrl(Optional<String> url) {
            this.url = url;
            return this;
        }

        @Override
        public final Builder setVoiceOverEnabled(String voiceOverEnabled) {
            this.voiceOverEnabled = com.google.common.base.k.o(voiceOverEnabled, "voiceOverEnabled");
            initBits &= ~0x800L;
            return this;
        }
    }

}
