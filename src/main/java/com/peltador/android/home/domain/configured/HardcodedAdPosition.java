/*
 * Sets out a fixed table of ad placements, with one constant for each combination of page size,
 * spotlight flag and slot. Each of the three PageSize values is paired with spotlight true and
 * with spotlight false, giving six groups of five constants, 30 in all. Within each group,
 * adPosition runs mid1, mid2, mid3, mid4, bottom in declaration order. The constructor only stores
 * its four arguments and the getters return them, so any selection logic lives outside this enum.
 */
package com.peltador.android.home.domain.configured;

import com.peltador.android.home.ui.styles.PageSize;

public enum HardcodedAdPosition {
    /**
     * The small and medium spotlight groups have the same slot names and positions; only the page
     * size differs.
     */
    small_spotlight_afterSpotlight(PageSize.SMALL, true, "afterSpotlight", "mid1"),
    small_spotlight_beforeOpinion(PageSize.SMALL, true, "beforeOpinion", "mid2"),
    small_spotlight_beforeNews(PageSize.SMALL, true, "beforeNews", "mid3"),
    small_spotlight_beforeFeatures(PageSize.SMALL, true, "beforeFeatures", "mid4"),
    small_spotlight_beforeMostPopular(PageSize.SMALL, true, "beforeMostPopular", "bottom"),

    medium_spotlight_afterSpotlight(PageSize.MEDIUM, true, "afterSpotlight", "mid1"),
    medium_spotlight_beforeOpinion(PageSize.MEDIUM, true, "beforeOpinion", "mid2"),
    medium_spotlight_beforeNews(PageSize.MEDIUM, true, "beforeNews", "mid3"),
    medium_spotlight_beforeFeatures(PageSize.MEDIUM, true, "beforeFeatures", "mid4"),
    medium_spotlight_beforeMostPopular(PageSize.MEDIUM, true, "beforeMostPopular", "bottom"),

    /**
     * Large pages with a spotlight have no beforeOpinion or beforeMostPopular slot: beforeNews
     * moves up to mid2, beforeDiscovery takes mid4 and the final slot is named bottom.
     */
    large_spotlight_afterSpotlight(PageSize.LARGE, true, "afterSpotlight", "mid1"),
    large_spotlight_beforeNews(PageSize.LARGE, true, "beforeNews", "mid2"),
    large_spotlight_beforeFeatures(PageSize.LARGE, true, "beforeFeatures", "mid3"),
    large_spotlight_beforeDiscovery(PageSize.LARGE, true, "beforeDiscovery", "mid4"),
    large_spotlight_bottom(PageSize.LARGE, true, "bottom", "bottom"),

    /**
     * Without a spotlight, the first small slot is withinTopStories instead of afterSpotlight, and
     * the other four slots match the small spotlight group.
     */
    small_no_spotlight_withinTopStories(PageSize.SMALL, false, "withinTopStories", "mid1"),
    small_no_spotlight_beforeOpinion(PageSize.SMALL, false, "beforeOpinion", "mid2"),
    small_no_spotlight_beforeNews(PageSize.SMALL, false, "beforeNews", "mid3"),
    small_no_spotlight_beforeFeatures(PageSize.SMALL, false, "beforeFeatures", "mid4"),
    small_no_spotlight_beforeMostPopular(PageSize.SMALL, false, "beforeMostPopular", "bottom"),

    medium_no_spotlight_withinTopStories(PageSize.MEDIUM, false, "withinTopStories", "mid1"),
    medium_no_spotlight_beforeOpinion(PageSize.MEDIUM, false, "beforeOpinion", "mid2"),
    medium_no_spotlight_beforeNews(PageSize.MEDIUM, false, "beforeNews", "mid3"),
    medium_no_spotlight_beforeFeatures(PageSize.MEDIUM, false, "beforeFeatures", "mid4"),
    medium_no_spotlight_beforeMostPopular(PageSize.MEDIUM, false, "beforeMostPopular", "bottom"),

    /**
     * The large no-spotlight group starts with beforeEditorsPicks at mid1, and its other four
     * slots match the large spotlight group.
     */
    large_no_spotlight_beforeEditorsPicks(PageSize.LARGE, false, "beforeEditorsPicks", "mid1"),
    large_no_spotlight_beforeNews(PageSize.LARGE, false, "beforeNews", "mid2"),
    large_no_spotlight_beforeFeatures(PageSize.LARGE, false, "beforeFeatures", "mid3"),
    large_no_spotlight_beforeDiscovery(PageSize.LARGE, false, "beforeDiscovery", "mid4"),
    large_no_spotlight_bottom(PageSize.LARGE, false, "bottom", "bottom");


    private final PageSize pageSize;
    private final boolean spotlightPresent;
    /**
     * Slot names repeat across groups; beforeNews, for example, appears in all six, so a slot name
     * alone does not identify a constant.
     */
    private final String adSlot;
    /**
     * Position labels also repeat across groups, but each pairing of pageSize and spotlightPresent
     * with an adPosition belongs to exactly one constant.
     */
    private final String adPosition;

    HardcodedAdPosition(final PageSize pageSize, final boolean spotlightPresent, final String adSlot, final String adPosition) {
        this.pageSize = pageSize;
        this.spotlightPresent = spotlightPresent;
        this.adSlot = adSlot;
        this.adPosition = adPosition;
    }

    public final String getAdPosition() {
        return adPosition;
    }

    public final String getAdSlot() {
        return adSlot;
    }

    public final PageSize getPageSize() {
        return pageSize;
    }

    public final boolean getSpotlightPresent() {
        return spotlightPresent;
    }
}
