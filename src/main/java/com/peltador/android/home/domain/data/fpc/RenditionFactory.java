/*
 * Builds a default rendition for count items: one vector holding one column. The column's index,
 * item-option and media-option lists all have count entries, so they line up by position. A
 * negative count makes new ArrayList throw IllegalArgumentException.
 */
package com.peltador.android.home.domain.data.fpc;

import com.peltador.android.home.domain.data.ItemOption;
import com.peltador.android.home.domain.data.MediaOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RenditionFactory {
    public static final BlockRendition createRendition(int count) {
        return buildRendition(count);
    }

    // Single column holding every item as a package without images.
    private static final BlockRendition buildRendition(int count) {
        BlockColumn column;
        // With count 3 the lists are [0, 1, 2], three Package entries and three NoImage entries.
        // The first argument evaluates to 20f, the same value passed to the rendition below.
        column = new BlockColumn(
                40f / 2f,
                createIndexList(count),
                null,
                createItemOptions(count),
                createMediaOptions(count),
                null);
        BlockVector vector = new BlockVector(CollectionsKt.listOf(column), null);
        return new BlockRendition(20f, null, CollectionsKt.listOf(vector));
    }


    private static final List<ItemOption> createItemOptions(int count) {
        List<ItemOption> options = new ArrayList<>(count);
        for (int index = 0; index < count; index++)
            options.add(ItemOption.Package);
        return options;
    }


    private static final List<MediaOption> createMediaOptions(int count) {
        List<MediaOption> options = new ArrayList<>(count);
        for (int index = 0; index < count; index++)
            options.add(MediaOption.NoImage);
        return options;
    }

    private static final List<Integer> createIndexList(int count) {
        List<Integer> indexList = new ArrayList<>(count);
        for (int index = 0; index < count; index++)
            indexList.add(index);
        return indexList;
    }
}
