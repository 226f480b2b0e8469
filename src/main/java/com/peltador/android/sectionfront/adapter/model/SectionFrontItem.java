package com.peltador.android.sectionfront.adapter.model;

import com.google.common.base.Optional;
import com.peltador.android.text.TextSourceSet;

/**
 * An item of the section front that a summary layout can show: its summary texts fitted for each
 * font size, absent when the item has none.
 */
public interface SectionFrontItem {

    Optional<TextSourceSet> getSummaries();
}
