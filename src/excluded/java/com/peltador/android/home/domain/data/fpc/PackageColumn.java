/*
 * Immutable column description holding a width, an optional right-gutter reduction and a required
 * list of Item entries. PackageColumnJsonAdapter serializes it, with the width under the key
 * "width". Equality and hashing include all three fields, including every Item in the list.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.Checks;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class PackageColumn {

    @Json(name = "width")
    private final float columnWidth;

    private final Integer reduceRightGutter;

    private final List<Item> items;

    public PackageColumn(float columnWidth, Integer reduceRightGutter, List<Item> items) {
        // items must be non-null, because hashCode calls items.hashCode() without a null guard.
        Checks.checkNotNullParameter(items, "items");
        this.columnWidth = columnWidth;
        this.reduceRightGutter = reduceRightGutter;
        this.items = items;
    }

    public final float getColumnWidth() {
        return this.columnWidth;
    }

    public final List<Item> getItems() {
        return this.items;
    }

    public final Integer getReduceRightGutter() {
        return this.reduceRightGutter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PackageColumn)) {
            return false;
        } else {
            PackageColumn other = (PackageColumn)obj;
            if (!Checks.areEqual(this.columnWidth, other.columnWidth)) {
                return false;
            } else if (!Checks.areEqual(this.reduceRightGutter, other.reduceRightGutter)) {
                return false;
            } else {
                return Checks.areEqual(this.items, other.items);
            }
        }
    }

    @Override
    public int hashCode() {
        // Float.floatToIntBits hashes the width by its bit pattern. For example, width 0.0f (bits
        // 0), a null gutter and an empty list (List hash 1) give (0*31 + 0)*31 + 1 = 1.
        int result = Float.floatToIntBits(this.columnWidth) * 31;
        Integer gutter = this.reduceRightGutter;
        return (result + (gutter == null ? 0 : gutter.hashCode())) * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "PackageColumn(columnWidth=" + this.columnWidth + ", reduceRightGutter=" + this.reduceRightGutter + ", items=" + this.items + ")";
    }
}
