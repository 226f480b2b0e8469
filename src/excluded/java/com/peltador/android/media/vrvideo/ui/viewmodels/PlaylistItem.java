/*
 * Holds one playlist decoded from JSON: a numeric id, an optional title and a required list of
 * VrItem entries, with value equality over all three fields. PlaylistItemJsonAdapter reads it from
 * JSON and writes it back.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels;

import java.util.List;

import unnamed.Checks;
import unnamed.JsonKey;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class PlaylistItem {
    private final long idValue;
    private final String title;
    private final List videoItems;

    public PlaylistItem(@JsonKey(name = "id") long idValue, String title, List<VrItem> videoItems) {
        Checks.checkNotNullParameter(videoItems, "videoItems");

        this.idValue = idValue;
        this.title = title;
        this.videoItems = videoItems;
    }

    public final long getIdValue() {
        return this.idValue;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the list object this instance holds, typed as a raw List.
     */
    public final List getVideoItems() {
        return this.videoItems;
    }


    /**
     * Every argument must be supplied; unlike a Kotlin data-class copy, nothing is taken from the
     * current instance.
     */
    public final PlaylistItem copy(@JsonKey(name = "id") long idValue, String title, List<VrItem> videoItems) {
        Checks.checkNotNullParameter(videoItems, "videoItems");
        return new PlaylistItem(idValue, title, videoItems);
    }


    @Override
    public String toString() {
        return "PlaylistItem(idValue=" + idValue + ", title=" + title + ", videoItems=" + videoItems + ")";
    }


    @Override
    public int hashCode() {
        int result = Long.hashCode(idValue) * 31;
        int titleHash;

        if (this.title == null) {
            titleHash = 0;
        } else {
            titleHash = this.title.hashCode();
        }

        // Folds id, title (0 when null) and the list's hash with the multiplier 31; the list hash
        // depends on every element.
        return (result + titleHash) * 31 + this.videoItems.hashCode();
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaylistItem) {
                PlaylistItem item = (PlaylistItem) other;
                // List equality compares the elements pairwise, in order.
                if (this.idValue == item.idValue && Checks.areEqual(this.title, item.title) && Checks.areEqual(this.videoItems, item.videoItems)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
