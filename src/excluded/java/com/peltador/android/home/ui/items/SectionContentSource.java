/*
 * A BaseItem that also exposes the SectionModel it draws from.
 */
package com.peltador.android.home.ui.items;

import com.peltador.android.home.domain.styled.section.SectionModel;

import unnamed.BaseItem;

public interface SectionContentSource extends BaseItem {
    SectionModel getSection();
}
