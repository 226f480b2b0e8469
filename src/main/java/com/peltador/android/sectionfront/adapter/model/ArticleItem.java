package com.peltador.android.sectionfront.adapter.model;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Section;

/**
 * A section front entry that shows one asset of a section. In ordered sections the entry also
 * shows its place in the list; orderedSectionIndex is zero-based and shown one-based.
 */
public class ArticleItem extends SectionItem {
    public final Asset asset;
    public final Section section;
    public final boolean showOrderedNumber;
    public final int orderedSectionIndex;

    public ArticleItem(SectionAdapterItemType type, Asset asset, Section section,
                       boolean showOrderedNumber, int orderedSectionIndex) {
        super(type);
        this.asset = asset;
        this.section = section;
        this.showOrderedNumber = showOrderedNumber;
        this.orderedSectionIndex = orderedSectionIndex;
    }
}
