/*
 * Supplies the optional "get more" entry for a section. After updateSection records the section
 * name, the list holds one SAVED_GET_MORE item when the section is the saved one and the helper
 * allows the button; otherwise the list is empty.
 */
package com.peltador.android.sectionfront.adapter.model;

import com.google.common.collect.ImmutableList;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.saved.SavedSectionHelper;
import com.peltador.android.persistence.Section;

import unnamed.ArticleItem;
import unnamed.CoalescerSource;

public class GetMoreItemsCoalescerSource extends CoalescerSource<ArticleItem> {

    protected SavedSectionHelper savedSectionHelper;
    private String sectionName;

    private ImmutableList<ArticleItem> buildGetMoreItems() {
        if (Section.isSavedSection(sectionName) && savedSectionHelper.addGetMoreButton()) {
            return ImmutableList.of(new ArticleItem(SectionAdapterItemType.SAVED_GET_MORE, 23421L));
        } else {
            return ImmutableList.of();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        savedSectionHelper.onDestroy();
    }

    public void updateSection(SectionFront sectionFront) {
        // The name must be stored first because buildGetMoreItems reads it.
        sectionName = sectionFront.getName();
        setItems(buildGetMoreItems());
    }
}
