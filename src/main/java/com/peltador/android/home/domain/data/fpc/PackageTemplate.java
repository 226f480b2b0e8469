/*
 * Describes how one content package is shown: a reference, display options, primary and secondary
 * media settings, a caption, a summary type, a template string and up to four layouts. The
 * constructor rejects null for reference, displayOptions, mediaEmphasis and the default layout;
 * every other field may be null. getLayout maps a PageSize to the small, medium or large layout
 * and uses the default layout when that one is null, so for objects built by this constructor it
 * returns a non-null layout for each of the three sizes. equals, hashCode and toString cover all
 * sixteen fields.
 */
package com.peltador.android.home.domain.data.fpc;

import com.peltador.android.home.domain.data.ItemOption;
import com.peltador.android.home.ui.styles.PageSize;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import type.CardType;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

/**
 * Moshi builds the adapter from these fields. The four layouts use the JSON keys small, medium,
 * large and default, and every other field uses its own name.
 */
@JsonClass(generateAdapter = true)
public final class PackageTemplate {

    /**
     * Required, and compared first in equals.
     */
    private final String reference;

    private final List<ItemOption> displayOptions;

    private final MediaEmphasis mediaEmphasis;

    private final Integer mediaSource;

    private final MediaType mediaType;

    private final CardType mediaCardType;

    private final Integer secondaryMediaSource;

    private final MediaType secondaryMediaType;

    private final CardType secondaryMediaCardType;

    private final MediaCaption caption;

    private final SummaryType summaryType;

    private final String template;

    /**
     * Any of the three sized layouts may be null, in which case getLayout returns defaultLayout
     * for that size.
     */
    @Json(name = "small")
    private final PackageLayout smallLayout;

    @Json(name = "medium")
    private final PackageLayout mediumLayout;

    @Json(name = "large")
    private final PackageLayout largeLayout;

    /**
     * The only layout the constructor requires, and this is what keeps getLayout's fallback from
     * returning null.
     */
    @Json(name = "default")
    private final PackageLayout defaultLayout;

    /**
     * The annotation covers the unchecked cast in the displayOptions assignment.
     */
    @SuppressWarnings("unchecked")
    public PackageTemplate(String reference,
                           List<? extends ItemOption> displayOptions,
                           MediaEmphasis mediaEmphasis,
                           Integer mediaSource,
                           MediaType mediaType,
                           CardType mediaCardType,
                           Integer secondaryMediaSource,
                           MediaType secondaryMediaType,
                           CardType secondaryMediaCardType,
                           MediaCaption caption,
                           SummaryType summaryType,
                           String template,
                           PackageLayout small,
                           PackageLayout medium,
                           PackageLayout large,
                           PackageLayout deflt) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(displayOptions, "displayOptions");
        Intrinsics.checkNotNullParameter(mediaEmphasis, "mediaEmphasis");
        // A null here is reported under the name defaultLayout, not deflt.
        Intrinsics.checkNotNullParameter(deflt, "defaultLayout");
        this.reference = reference;
        // The cast changes only the static type, so the stored list is the same object the caller
        // passed.
        this.displayOptions = (List<ItemOption>) displayOptions;
        this.mediaEmphasis = mediaEmphasis;
        this.mediaSource = mediaSource;
        this.mediaType = mediaType;
        this.mediaCardType = mediaCardType;
        this.secondaryMediaSource = secondaryMediaSource;
        this.secondaryMediaType = secondaryMediaType;
        this.secondaryMediaCardType = secondaryMediaCardType;
        this.caption = caption;
        this.summaryType = summaryType;
        this.template = template;
        this.smallLayout = small;
        this.mediumLayout = medium;
        this.largeLayout = large;
        this.defaultLayout = deflt;
    }

    public final MediaCaption getCaption() {
        return this.caption;
    }

    public final PackageLayout getDefaultLayout() {
        return this.defaultLayout;
    }

    public final List<ItemOption> getDisplayOptions() {
        return this.displayOptions;
    }

    public final PackageLayout getLargeLayout() {
        return this.largeLayout;
    }

    public final CardType getMediaCardType() {
        return this.mediaCardType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageTemplate)) {
            return false;
        }
        PackageTemplate packageTemplate = (PackageTemplate) obj;
        if (!Intrinsics.areEqual(this.reference, packageTemplate.reference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayOptions, packageTemplate.displayOptions)) {
            return false;
        }
        // mediaEmphasis, mediaType, both card types, caption and summaryType are compared by
        // identity with !=, while the Integer, String, list and layout fields use the null-aware
        // Intrinsics.areEqual.
        if (this.mediaEmphasis != packageTemplate.mediaEmphasis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaSource, packageTemplate.mediaSource)) {
            return false;
        }
        if (this.mediaType != packageTemplate.mediaType) {
            return false;
        }
        if (this.mediaCardType != packageTemplate.mediaCardType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryMediaSource, packageTemplate.secondaryMediaSource)) {
            return false;
        }
        if (this.secondaryMediaType != packageTemplate.secondaryMediaType) {
            return false;
        }
        if (this.secondaryMediaCardType != packageTemplate.secondaryMediaCardType) {
            return false;
        }
        if (this.caption != packageTemplate.caption) {
            return false;
        }
        if (this.summaryType != packageTemplate.summaryType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.template, packageTemplate.template)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smallLayout, packageTemplate.smallLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediumLayout, packageTemplate.mediumLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeLayout, packageTemplate.largeLayout)) {
            return false;
        }
        return Intrinsics.areEqual(this.defaultLayout, packageTemplate.defaultLayout);
    }

    public final MediaEmphasis getMediaEmphasis() {
        return this.mediaEmphasis;
    }

    public final Integer getMediaSource() {
        return this.mediaSource;
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }

    public int hashCode() {
        // Each field hash is folded in with a multiplier of 31, in the same order equals compares
        // them. Nullable fields add 0 when null, while reference, displayOptions, mediaEmphasis
        // and defaultLayout are used directly because the constructor forbids null for them.
        int hashCode = ((((this.reference.hashCode() * 31) + this.displayOptions.hashCode()) * 31) + this.mediaEmphasis.hashCode()) * 31;
        Integer num = this.mediaSource;
        // Used only for largeLayout, and stays 0 when largeLayout is null.
        int i = 0;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        MediaType mediaType2 = this.mediaType;
        int hashCode3 = (hashCode2 + (mediaType2 == null ? 0 : mediaType2.hashCode())) * 31;
        CardType cardType = this.mediaCardType;
        int hashCode4 = (hashCode3 + (cardType == null ? 0 : cardType.hashCode())) * 31;
        Integer num2 = this.secondaryMediaSource;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        MediaType mediaType3 = this.secondaryMediaType;
        int hashCode6 = (hashCode5 + (mediaType3 == null ? 0 : mediaType3.hashCode())) * 31;
        CardType cardType2 = this.secondaryMediaCardType;
        int hashCode7 = (hashCode6 + (cardType2 == null ? 0 : cardType2.hashCode())) * 31;
        MediaCaption mediaCaption = this.caption;
        int hashCode8 = (hashCode7 + (mediaCaption == null ? 0 : mediaCaption.hashCode())) * 31;
        SummaryType summaryType2 = this.summaryType;
        int hashCode9 = (hashCode8 + (summaryType2 == null ? 0 : summaryType2.hashCode())) * 31;
        String str = this.template;
        int hashCode10 = (hashCode9 + (str == null ? 0 : str.hashCode())) * 31;
        PackageLayout packageLayout = this.smallLayout;
        int hashCode11 = (hashCode10 + (packageLayout == null ? 0 : packageLayout.hashCode())) * 31;
        PackageLayout packageLayout2 = this.mediumLayout;
        int hashCode12 = (hashCode11 + (packageLayout2 == null ? 0 : packageLayout2.hashCode())) * 31;
        PackageLayout packageLayout3 = this.largeLayout;
        if (packageLayout3 != null) {
            i = packageLayout3.hashCode();
        }
        return ((hashCode12 + i) * 31) + this.defaultLayout.hashCode();
    }

    public final PackageLayout getMediumLayout() {
        return this.mediumLayout;
    }

    // Picks the layout for the given page size, falling back to the default layout.
    public final PackageLayout getLayout(PageSize pageSize) {
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        // PageSize is an enum here. Example: MEDIUM with mediumLayout null returns defaultLayout,
        // while SMALL with smallLayout set returns smallLayout whatever defaultLayout holds.
        switch (pageSize) {
            case LARGE: {
                PackageLayout packageLayout3 = this.largeLayout;
                return packageLayout3 == null ? this.defaultLayout : packageLayout3;
            }
            case MEDIUM: {
                PackageLayout packageLayout2 = this.mediumLayout;
                return packageLayout2 == null ? this.defaultLayout : packageLayout2;
            }
            case SMALL: {
                PackageLayout packageLayout = this.smallLayout;
                return packageLayout == null ? this.defaultLayout : packageLayout;
            }
            default:
                // Reached only by a PageSize constant not listed above, which gets an exception
                // instead of a layout.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getReference() {
        return this.reference;
    }

    public final CardType getSecondaryMediaCardType() {
        return this.secondaryMediaCardType;
    }

    public final Integer getSecondaryMediaSource() {
        return this.secondaryMediaSource;
    }

    public final MediaType getSecondaryMediaType() {
        return this.secondaryMediaType;
    }

    public final PackageLayout getSmallLayout() {
        return this.smallLayout;
    }

    public final SummaryType getSummaryType() {
        return this.summaryType;
    }

    public final String getTemplate() {
        return this.template;
    }

    public String toString() {
        // Prints the field names, so the layouts appear as smallLayout, mediumLayout, largeLayout
        // and defaultLayout, not under their JSON keys.
        return "PackageTemplate(reference=" + this.reference + ", displayOptions=" + this.displayOptions + ", mediaEmphasis=" + this.mediaEmphasis + ", mediaSource=" + this.mediaSource + ", mediaType=" + this.mediaType + ", mediaCardType=" + this.mediaCardType + ", secondaryMediaSource=" + this.secondaryMediaSource + ", secondaryMediaType=" + this.secondaryMediaType + ", secondaryMediaCardType=" + this.secondaryMediaCardType + ", caption=" + this.caption + ", summaryType=" + this.summaryType + ", template=" + this.template + ", smallLayout=" + this.smallLayout + ", mediumLayout=" + this.mediumLayout + ", largeLayout=" + this.largeLayout + ", defaultLayout=" + this.defaultLayout + ')';
    }
}
