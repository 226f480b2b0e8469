/*
 * Immutable value for one entry, read from and written to JSON by ItemJsonAdapter under the keys
 * "item", "placement", "copy" and "part". Only the index is a primitive. Placement, copy option
 * and media part may each be null, either because the key was missing or because the JSON value
 * was null. Equality and hashing cover all four fields.
 */
package com.peltador.android.home.domain.data.fpc;

import com.peltador.android.home.domain.data.ItemOption;
import com.squareup.moshi.JsonClass;

import unnamed.Checks;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class Item {
    /**
     * The Json name annotations set the wire keys. The Java field names appear only in the
     * adapter's error messages and in toString.
     */
    @Json(name = "item")
    private final int itemIndex;

    @Json(name = "placement")
    private final Integer itemPlacement;

    @Json(name = "copy")
    private final ItemOption copyItemOption;

    @Json(name = "part")
    private final MediaPart mediaPart;

    public Item(int itemIndex, Integer itemPlacement, ItemOption copyItemOption, MediaPart mediaPart) {
        this.itemIndex = itemIndex;
        this.itemPlacement = itemPlacement;
        this.copyItemOption = copyItemOption;
        this.mediaPart = mediaPart;
    }

    public final ItemOption getCopyItemOption() {
        return this.copyItemOption;
    }

    public final int getItemIndex() {
        return this.itemIndex;
    }

    public final Integer getItemPlacement() {
        return this.itemPlacement;
    }

    public final MediaPart getMediaPart() {
        return this.mediaPart;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Item)) {
            return false;
        } else {
            Item other = (Item)obj;
            if (this.itemIndex != other.itemIndex) {
                return false;
            } else if (!Checks.areEqual(this.itemPlacement, other.itemPlacement)) {
                return false;
            } else if (this.copyItemOption != other.copyItemOption) {
                return false;
            } else {
                return this.mediaPart == other.mediaPart;
            }
        }
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold over the four fields, where null counts as 0. For example,
        // itemIndex 2 with the other three fields null gives ((2*31+0)*31+0)*31+0 = 59582.
        int result = this.itemIndex * 31;
        Integer placement = this.itemPlacement;
        int mediaPartHash = 0;
        int fieldHash;
        if (placement == null) {
            fieldHash = 0;
        } else {
            fieldHash = placement.hashCode();
        }

        result = (result + fieldHash) * 31;
        ItemOption option = this.copyItemOption;
        if (option == null) {
            // mediaPartHash is still 0 at this point, so a null option contributes 0, just as a
            // null placement does.
            fieldHash = mediaPartHash;
        } else {
            fieldHash = option.hashCode();
        }

        result = (result + fieldHash) * 31;
        MediaPart part = this.mediaPart;
        if (part != null) {
            mediaPartHash = part.hashCode();
        }

        return result + mediaPartHash;
    }

    @Override
    public String toString() {
        return "Item(itemIndex=" + this.itemIndex + ", itemPlacement=" + this.itemPlacement + ", copyItemOption=" + this.copyItemOption + ", mediaPart=" + this.mediaPart + ")";
    }
}
