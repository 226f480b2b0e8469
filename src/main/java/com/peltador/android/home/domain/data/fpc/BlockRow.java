/*
 * Holds one block row as five input lists (widths, items, optional itemPlacements, itemOptions,
 * mediaOptions) and builds a list of StoryDetail from four of them once, in the constructor.
 * equals, hashCode and toString cover the five input lists and leave out the derived layout.
 */
package com.peltador.android.home.domain.data.fpc;

import com.peltador.android.home.domain.data.ItemOption;
import com.peltador.android.home.domain.data.MediaOption;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter=true)
public final class BlockRow {

    private final List<Float> widths;

    private final List<Integer> items;

    /**
     * The only list allowed to be null; hashCode maps null to 0, and equals compares it
     * null-safely through Intrinsics.areEqual.
     */
    private final List<Integer> itemPlacements;

    private final List<ItemOption> itemOptions;

    private final List<MediaOption> mediaOptions;

    /**
     * Computed once at construction and never refreshed, so it reflects the other lists as they
     * were at that moment.
     */
    private final List<StoryDetail> layout;

    /**
     * Every list except itemPlacements is checked for null before any field is set. The wildcard
     * lists are cast and stored as the same references, so a caller that mutates them later
     * changes this row's fields but not layout.
     */
    @SuppressWarnings("unchecked")
    public BlockRow(List<Float> widths, List<Integer> items, List<Integer> itemPlacements, List<? extends ItemOption> itemOptions, List<? extends MediaOption> mediaOptions) {
        super();
        Intrinsics.checkNotNullParameter(widths, "widths");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemOptions, "itemOptions");
        Intrinsics.checkNotNullParameter(mediaOptions, "mediaOptions");

        this.widths = widths;
        this.items = items;
        this.itemPlacements = itemPlacements;
        this.itemOptions = (List<ItemOption>) itemOptions;
        this.mediaOptions = (List<MediaOption>) mediaOptions;
        // Runs after every field is assigned, passing the narrowed itemOptions and mediaOptions
        // fields rather than the wildcard parameters.
        this.layout = StoryDetail.Companion.createStoryDetails(items, this.itemOptions, itemPlacements, this.mediaOptions);
    }

    public final List<StoryDetail> getLayout() {
        return layout;
    }

    public final List<ItemOption> getItemOptions() {
        return itemOptions;
    }

    public final List<Integer> getItemPlacements() {
        return itemPlacements;
    }

    public final List<Integer> getItems() {
        return items;
    }

    public final List<MediaOption> getMediaOptions() {
        return mediaOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof BlockRow))
            return false;

        BlockRow row = (BlockRow) o;

        // Only the five input lists take part, so two rows built from equal lists are equal even
        // though each built its own layout.
        if (!Intrinsics.areEqual(widths, row.widths))
            return false;

        if (!Intrinsics.areEqual(items, row.items))
            return false;

        if (!Intrinsics.areEqual(itemPlacements, row.itemPlacements))
            return false;

        if (!Intrinsics.areEqual(itemOptions, row.itemOptions))
            return false;

        if (!Intrinsics.areEqual(mediaOptions, row.mediaOptions))
            return false;

        return true;
    }

    public final List<Float> getWidths() {
        return widths;
    }

    @Override
    public int hashCode() {
        // Folds the hashes as ((((widths*31 + items)*31 + itemPlacements)*31 + itemOptions)*31 +
        // mediaOptions), with int overflow wrapping silently; it matches equals by using the same
        // five fields.
        int result = (widths.hashCode() * 31 + items.hashCode()) * 31;
        result = (result + (itemPlacements == null ? 0 : itemPlacements.hashCode())) * 31 + itemOptions.hashCode();
        return result * 31 + mediaOptions.hashCode();
    }

    @Override
    public String toString() {

        String widthsLabel = "widths=";
        String itemOptionsLabel = ", itemOptions=";
        String mediaOptionsLabel = ", mediaOptions=";
        String prefix = "BlockRow(";

        // 100 is only the starting capacity; the builder grows when the lists print longer.
        StringBuilder builder = new StringBuilder(100);
        String result = builder.append(prefix).append(widthsLabel).append(widths).append(", items=")
                        .append(items).append(", itemPlacements=")
                        .append(itemPlacements).append(itemOptionsLabel)
                        .append(itemOptions).append(mediaOptionsLabel)
                        .append(mediaOptions).append(')').toString();

        return result;
    }
}
