/*
 * Immutable value form of the article screen parameters, created only through its Builder.
 * Attributes the builder leaves unset fall back to the defaults of the ArticleActivityParams
 * superclass. InitState resolves them once during construction and throws if those defaults end up
 * calling each other in a loop. Once construction finishes, initState is dropped and every getter
 * returns its final field. equals, hashCode and toString cover all seven fields.
 */
package com.peltador.android.utils;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;
import com.peltador.android.api.cms.Asset;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings({"all"})
public final class ImmutableArticleActivityParams extends ArticleActivityParams {
    private final ImmutableList<Asset> assetList;
    // Held by reference, not copied: the counter inside can still change after construction,
    // unlike the other fields.
    private final AtomicInteger currentPosition;
    private final String sectionName;
    private final long articleID;
    private final int initialPosition;
    private final String defaultSectionTitle;
    private final String espanolSectionTitle;

    // Non-null only while the constructor runs. Getters that see it route through InitState, so
    // superclass defaults that call other getters get resolved values.
    private transient volatile InitState initState;

    // Resolves derived attributes during construction and detects initializer cycles.
    private final class InitState {
        /**
         * Each State field is 0 while its attribute is unresolved, -1 while its default is being
         * computed, and 1 once a value is set or computed.
         */
        private int sectionNameState;
        private String sectionName;
        private int currentPositionState;
        private AtomicInteger currentPosition;
        private int articleIdState;
        private long articleID;
        private int initialPositionState;
        private int initialPosition;

        /**
         * Lists every attribute whose default is still being computed. If resolving
         * currentPosition calls getSectionName, and that default calls getCurrentPosition again,
         * both are -1 and the message ends with cycle[currentPosition, sectionName].
         */
        private String formatInitCycleMessage() {
            ArrayList<String> names = Lists.newArrayList();
            if (currentPositionState == -1) names.add("currentPosition");
            if (sectionNameState == -1) names.add("sectionName");
            if (articleIdState == -1) names.add("articleID");
            if (initialPositionState == -1) names.add("initialPosition");
            return "Cannot build ArticleActivityParams, attribute initializers form cycle" + names;
        }

        /**
         * Setters record builder-supplied values and mark them resolved, so the getters never
         * consult the superclass for them.
         */
        void setSectionName(String sectionName) {
            this.sectionName = sectionName;
            sectionNameState = 1;
        }

        void setCurrentPosition(AtomicInteger currentPosition) {
            this.currentPosition = currentPosition;
            currentPositionState = 1;
        }

        /**
         * Marks the attribute -1 before calling the superclass default, so a re-entrant call is
         * caught by the check above. It then stores the result and marks it 1. A null default
         * throws NullPointerException naming sectionName.
         */
        String getSectionName() {
            if (sectionNameState == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (sectionNameState == 0) {
                sectionNameState = -1;
                this.sectionName = Preconditions.checkNotNull(ImmutableArticleActivityParams.super.getSectionName(), "sectionName");
                sectionNameState = 1;
            }
            return sectionName;
        }

        /**
         * Same resolve-once scheme as getSectionName, also rejecting a null default.
         */
        AtomicInteger getCurrentPosition() {
            if (currentPositionState == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (currentPositionState == 0) {
                currentPositionState = -1;
                this.currentPosition = Preconditions.checkNotNull(ImmutableArticleActivityParams.super.getCurrentPosition(), "currentPosition");
                currentPositionState = 1;
            }
            return currentPosition;
        }

        void setArticleID(long articleID) {
            this.articleID = articleID;
            articleIdState = 1;
        }

        /**
         * Primitive default, so no null check. A builder value of 0 still counts as set, because
         * the builder tracks it in optBits.
         */
        long getArticleID() {
            if (articleIdState == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (articleIdState == 0) {
                articleIdState = -1;
                this.articleID = ImmutableArticleActivityParams.super.getArticleID();
                articleIdState = 1;
            }
            return articleID;
        }

        void setInitialPosition(int initialPosition) {
            this.initialPosition = initialPosition;
            initialPositionState = 1;
        }

        int getInitialPosition() {
            if (initialPositionState == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (initialPositionState == 0) {
                initialPositionState = -1;
                this.initialPosition = ImmutableArticleActivityParams.super.getInitialPosition();
                initialPositionState = 1;
            }
            return initialPosition;
        }
    }

    // Builder values are loaded into InitState first, so that a superclass default reading another
    // attribute sees what the builder supplied.
    private ImmutableArticleActivityParams(Builder builder) {
        this.initState = new InitState();
        this.assetList = builder.assetBuilder.build();
        this.defaultSectionTitle = builder.defaultSectionTitle;
        this.espanolSectionTitle = builder.espanolSectionTitle;
        if (builder.currentPosition != null) {
            initState.setCurrentPosition(builder.currentPosition);
        }
        if (builder.sectionName != null) {
            initState.setSectionName(builder.sectionName);
        }
        if (builder.isArticleIdSet()) {
            initState.setArticleID(builder.articleID);
        }
        if (builder.isInitialPositionSet()) {
            initState.setInitialPosition(builder.initialPosition);
        }
        // Resolution order is fixed: currentPosition, sectionName, articleID, initialPosition. A
        // default computed here may pull in a later attribute early; that value is cached and not
        // recomputed.
        this.currentPosition = initState.getCurrentPosition();
        this.sectionName = initState.getSectionName();
        this.articleID = initState.getArticleID();
        this.initialPosition = initState.getInitialPosition();
        // From here on the getters read the fields directly and InitState is unreachable.
        this.initState = null;
    }

    // AtomicInteger does not override equals, so two params are equal only when they share the
    // same currentPosition instance. The section titles may be null and are compared with the
    // null-tolerant Objects.equal.
    private boolean fieldsEqual(ImmutableArticleActivityParams another) {
        return assetList.equals(another.assetList)
                && currentPosition.equals(another.currentPosition)
                && sectionName.equals(another.sectionName)
                && articleID == another.articleID
                && initialPosition == another.initialPosition
                && Objects.equal(defaultSectionTitle, another.defaultSectionTitle)
                && Objects.equal(espanolSectionTitle, another.espanolSectionTitle);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getSectionName() {
        // Reads the volatile field once, so the null check and the call use the same value.
        InitState initState = this.initState;
        return initState != null
                ? initState.getSectionName()
                : this.sectionName;
    }

    @Override
    public ImmutableList<Asset> getAssetList() {
        return assetList;
    }

    @Override
    public AtomicInteger getCurrentPosition() {
        InitState initState = this.initState;
        return initState != null
                ? initState.getCurrentPosition()
                : this.currentPosition;
    }

    @Override
    public long getArticleID() {
        InitState initState = this.initState;
        return initState != null
                ? initState.getArticleID()
                : this.articleID;
    }

    @Override
    public int getInitialPosition() {
        InitState initState = this.initState;
        return initState != null
                ? initState.getInitialPosition()
                : this.initialPosition;
    }

    @Override
    protected String getDefaultSectionTitle() {
        return defaultSectionTitle;
    }

    @Override
    protected String getEspanolSectionTitle() {
        return espanolSectionTitle;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableArticleActivityParams
                && fieldsEqual((ImmutableArticleActivityParams) another);
    }

    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + fieldHash, with int overflow wrapping. The first step
        // gives 5381 * 33 = 177573 plus the asset list hash. currentPosition hashes by identity,
        // matching equals.
        int h = 5381;
        h += (h << 5) + assetList.hashCode();
        h += (h << 5) + currentPosition.hashCode();
        h += (h << 5) + sectionName.hashCode();
        h += (h << 5) + Longs.hashCode(articleID);
        h += (h << 5) + initialPosition;
        h += (h << 5) + Objects.hashCode(defaultSectionTitle);
        h += (h << 5) + Objects.hashCode(espanolSectionTitle);
        return h;
    }

    @Override
    public String toString() {
        // Null section titles are left out of the string, and the label uses the superclass name.
        return MoreObjects.toStringHelper("ArticleActivityParams")
                .omitNullValues()
                .add("assetList", assetList)
                .add("currentPosition", currentPosition)
                .add("sectionName", sectionName)
                .add("articleID", articleID)
                .add("initialPosition", initialPosition)
                .add("defaultSectionTitle", defaultSectionTitle)
                .add("espanolSectionTitle", espanolSectionTitle)
                .toString();
    }

    public static final class Builder {
        /**
         * Bit 0x1 marks articleID as set and bit 0x2 marks initialPosition, since a primitive
         * field cannot hold null to mean unset.
         */
        private long optBits;

        private String sectionName;

        private String defaultSectionTitle;
        private String espanolSectionTitle;

        private ImmutableList.Builder<Asset> assetBuilder = ImmutableList.builder();
        private AtomicInteger currentPosition;
        private long articleID;
        private int initialPosition;

        private Builder() {
        }

        public final Builder setSectionName(String sectionName) {
            // Null is rejected here; leaving sectionName unset makes the superclass default supply
            // it instead.
            this.sectionName = Preconditions.checkNotNull(sectionName, "sectionName");
            return this;
        }

        public final Builder setDefaultSectionTitle(String defaultSectionTitle) {
            this.defaultSectionTitle = defaultSectionTitle;
            return this;
        }

        public final Builder setEspanolSectionTitle(String espanolSectionTitle) {
            this.espanolSectionTitle = espanolSectionTitle;
            return this;
        }

        /**
         * Discards the assets added so far, unlike addAssets, which appends. Guava's ImmutableList
         * rejects null elements.
         */
        public final Builder setAssetList(Iterable<? extends Asset> assets) {
            this.assetBuilder = ImmutableList.builder();
            return addAssets(assets);
        }

        public final Builder addAssets(Iterable<? extends Asset> assets) {
            this.assetBuilder.addAll(assets);
            return this;
        }

        /**
         * Null is accepted and means the superclass default is used.
         */
        public final Builder setCurrentPosition(AtomicInteger currentPosition) {
            this.currentPosition = currentPosition;
            return this;
        }

        public final Builder setArticleID(long articleID) {
            this.articleID = articleID;
            optBits |= 0x1;
            return this;
        }

        public final Builder setInitialPosition(int initialPosition) {
            this.initialPosition = initialPosition;
            optBits |= 0x2;
            return this;
        }

        private boolean isArticleIdSet() {
            return (optBits & 0x1) != 0;
        }

        private boolean isInitialPositionSet() {
            return (optBits & 0x2) != 0;
        }

        /**
         * The builder is not reset, so calling build again yields another instance with the same
         * values and the same AtomicInteger.
         */
        public ImmutableArticleActivityParams build() {
            return new ImmutableArticleActivityParams(this);
        }
    }
}
