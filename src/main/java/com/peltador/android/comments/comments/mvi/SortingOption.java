/*
 * Defines the two comment sort orders, each pairing a string resource id for its display label
 * with a fixed value string.
 */
package com.peltador.android.comments.comments.mvi;

import com.peltador.android.comments.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortingOption {
    Newest(R.string.comment_sort_option_newest, "newest"),
    Oldest(R.string.comment_sort_option_oldest, "oldest");

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<SortingOption> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    private int title;

    SortingOption(int stringId, String value) {
        this.title = stringId;
        this.value = value;
    }

    public static EnumEntries<SortingOption> getEntries() {
        return $ENTRIES;
    }

    public final int getTitle() {
        return title;
    }

    /**
     * Enum constants are single shared instances, so this changes the label everywhere that
     * constant is used.
     */
    public final void setTitle(int title) {
        this.title = title;
    }

    public final String getValue() {
        return value;
    }
}
