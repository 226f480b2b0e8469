/*
 * Adapter item with a zero-based articleIndex. Ordered sections show it as the index plus one.
 */
package com.peltador.android.adapter.sectionfront;

public class ArticleItem extends SectionAdapterItem {
    public final int articleIndex;

    public ArticleItem(Object item, int viewType, long uniqueId, int articleIndex) {
        super(item, viewType, uniqueId);
        this.articleIndex = articleIndex;
    }
}
