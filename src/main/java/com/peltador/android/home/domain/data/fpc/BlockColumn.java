/*
 * Holds one column of a block as read from JSON: its width, integer items, optional placements,
 * item and media options, and an optional format. The constructor resolves the column's story
 * details once, combining items and placements with whichever option lists apply. getResolvedItems
 * then returns that precomputed list. equals, hashCode and toString cover the six input fields but
 * not the resolved list.
 */
package com.peltador.android.home.domain.data.fpc;

import com.peltador.android.home.domain.data.ItemOption;
import com.peltador.android.home.domain.data.MediaOption;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BlockColumn {
    private final float width;
    private final List<Integer> items;
    private final List<Integer> itemPlacements;

    private final List<ItemOption> itemOptions;

    private final List<MediaOption> mediaOptions;
    private final ColumnFormat format;

    /**
     * Derived from the other fields in the constructor and left out of equals, hashCode and
     * toString.
     */
    private final List<StoryDetail> resolvedItems;

    public BlockColumn(float width, List<Integer> items, List<Integer> itemPlacements, List<? extends ItemOption> itemOptions, List<? extends MediaOption> mediaOptions, ColumnFormat columnFormat) {
        List<ItemOption> formatItemOptions;
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemOptions, "itemOptions");
        Intrinsics.checkNotNullParameter(mediaOptions, "mediaOptions");
        this.width = width;
        this.items = items;
        this.itemPlacements = itemPlacements;
        this.itemOptions = (List<ItemOption>) itemOptions;
        this.mediaOptions = (List<MediaOption>) mediaOptions;
        this.format = columnFormat;
        StoryDetail.Companion companion = StoryDetail.Companion;
        List<Integer> columnItems = this.items;
        // Options from the format win when present. A format with item options replaces the
        // column's item options for resolution, and, independently, format media options replace
        // the column's media options. For example, a format with item options but null media
        // options resolves with the format's item options and the column's own media options.
        if (columnFormat == null) {
            formatItemOptions = null;
        } else {
            formatItemOptions = columnFormat.getItemOptions();
        }
        // The column format's options take precedence over the column's own options
        if (formatItemOptions != null) {
            itemOptions = formatItemOptions;
        }
        List<MediaOption> formatMediaOptions = columnFormat == null ? null : columnFormat.getMediaOptions();
        if (formatMediaOptions != null) {
            mediaOptions = formatMediaOptions;
        }
        // The itemOptions and mediaOptions fields keep the column's own lists. Only this
        // resolution sees the format's replacements, because the parameters were reassigned after
        // the fields were set.
        this.resolvedItems = companion.createStoryDetails(columnItems, (List<ItemOption>) itemOptions, itemPlacements, (List<MediaOption>) mediaOptions);
    }

    public final List<StoryDetail> getResolvedItems() {
        return this.resolvedItems;
    }

    public final ColumnFormat getFormat() {
        return this.format;
    }

    public final List<ItemOption> getItemOptions() {
        return this.itemOptions;
    }

    public final List<Integer> getItemPlacements() {
        return this.itemPlacements;
    }

    public final List<Integer> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockColumn)) {
            return false;
        }
        BlockColumn blockColumn = (BlockColumn) obj;
        // Float.compare treats NaN widths as equal and 0.0 as different from -0.0, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.width, blockColumn.width) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, blockColumn.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemPlacements, blockColumn.itemPlacements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemOptions, blockColumn.itemOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaOptions, blockColumn.mediaOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, blockColumn.format)) {
            return false;
        }
        return true;
    }

    public final List<MediaOption> getMediaOptions() {
        return this.mediaOptions;
    }

    public final float getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, multiplying by 31 at each step and
        // using 0 for a null placements list or format.
        return (((((((((Float.floatToIntBits(this.width) * 31) + this.items.hashCode()) * 31) + (this.itemPlacements == null ? 0 : this.itemPlacements.hashCode())) * 31) + this.itemOptions.hashCode()) * 31) + this.mediaOptions.hashCode()) * 31) + (this.format != null ? this.format.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BlockColumn(width=" + this.width + ", items=" + this.items + ", itemPlacements=" + ((Object) this.itemPlacements) + ", itemOptions=" + this.itemOptions + ", mediaOptions=" + this.mediaOptions + ", format=" + ((Object) this.format) + ')';
    }
}
