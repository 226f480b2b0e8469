/*
 * Article list entry whose type the caller picks, built with 444L.
 */
package com.peltador.android.sectionfront.adapter.model;

import unnamed.ArticleItem;

public class SectionItem extends ArticleItem {
    public SectionItem(SectionAdapterItemType type) {
        super(type, 444L);
    }
}
