/*
 * Lists three kinds of section query; nothing shown attaches behavior to them.
 */
package com.peltador.android.api.cms;

public enum SectionQueryType {
    LEGACY_COLLECTION,
    VIDEO_PLAY_LIST,
    MOST_POPULAR_LIST;
}
