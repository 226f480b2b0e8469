/*
 * Kinds of query a section can use, referenced by SectionQueryData.
 */
package com.peltador.android.api.cms

enum class SectionQueryType {
    LEGACY_COLLECTION,
    GENERIC_LEGACY_COLLECTION,
    VIDEO_PLAY_LIST,
    MOST_POPULAR_LIST
}
