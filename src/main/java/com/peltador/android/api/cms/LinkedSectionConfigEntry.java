/*
 * Carries one linked-section entry as read by Gson, with two JSON keys mapped onto differently
 * named fields. The entry's own boolean flag sets its edition: Spanish when set, US otherwise.
 * That edition picks which rank field getRank reports, and the comparator sorts ascending on it.
 */
package com.peltador.android.api.cms;

import com.google.gson.annotations.SerializedName;
import com.peltador.android.edition.Edition;

import java.util.Comparator;

public class LinkedSectionConfigEntry {

    @SerializedName("nytEs")
    private boolean espanol;

    @SerializedName("nytEsRank")
    private int espanolRank;

    private String name;

    private String url;

    private String title;
    private int rank;
    // Orders entries by their edition-specific rank.
    public static final Comparator<LinkedSectionConfigEntry> COMPARATOR =
            (entry, other) -> Integer.compare(entry.getRank(), other.getRank());

    private Edition getEntryEdition() {
        return espanol ? Edition.ESPANOL : Edition.US;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        // For example, an entry with the flag set, espanolRank 2 and rank 7 reports 2.
        return isEdition(Edition.ESPANOL) ? espanolRank : rank;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEdition(Edition edition) {
        return getEntryEdition().equals(edition);
    }
}
