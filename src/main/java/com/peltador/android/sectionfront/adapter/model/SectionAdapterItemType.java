/*
 * Fifteen kinds of section-front adapter item, from articles and lede variants to ads, video and
 * audio; ordinal() follows this declaration order.
 */
package com.peltador.android.sectionfront.adapter.model;

public enum SectionAdapterItemType {
    ARTICLE,
    PHOTOVIDEO,
    AD_MODULE,
    ARTICLE_LEDE_HORIZONTAL_IMAGE,
    ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE,
    ARTICLE_LEDE_PACKAGE_HORIZONTAL_IMAGE,
    ARTICLE_LEDE_PACKAGE_VERTICAL_OR_NO_IMAGE,
    DAILY_BRIEFING,
    SAVED_GET_MORE,
    PHOTOSPOT,
    FLEX_FRAME_AD,
    BEST_SELLERS,
    VIDEO,
    VIDEO_LEDE,
    AUDIO
}
