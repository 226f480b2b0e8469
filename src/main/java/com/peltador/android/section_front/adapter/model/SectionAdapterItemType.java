/*
 * Lists the kinds of section front adapter items; the coalescer sources pick one per item, and the
 * GROUP_ variants serve items of group sections.
 */
package com.peltador.android.section_front.adapter.model;

public enum SectionAdapterItemType {
    VIEW_HEADER,
    ARTICLE,
    AD_MODULE,
    ARTICLE_LEDE_HORIZONTAL_IMAGE,
    ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE,
    ARTICLE_LEDE_PACKAGE_HORIZONTAL_IMAGE,
    ARTICLE_LEDE_PACKAGE_VERTICAL_OR_NO_IMAGE,
    EMBEDDED_PROMO,
    DAILY_BRIEFING,
    PAID_POST,
    BNA,
    SAVED_GET_MORE,
    PHOTOSPOT,

    /* Group types */
    GROUP_ARTICLE,
    GROUP_ARTICLE_LEDE_HORIZONTAL_IMAGE,
    GROUP_ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE,
    GROUP_DAILY_BRIEFING,
}
