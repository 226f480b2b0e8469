package com.peltador.android.activity.controller.sectionfront;

/**
 * One entry of a section front's list: an asset or its preview, a feed index, live results or a
 * breaking-news message. getDataType tells the kinds apart (an asset preview answers 3).
 */
public interface SectionFrontItem {

    int getDataType();
}
