/*
 * Holds a static table from BlockEntityClass ordinals to case numbers, filled once at class
 * initialization.
 */
package com.peltador.android.home.domain.data.database;

// Maps BlockEntityClass ordinals to switch case labels.
public final class BlockEntityClassSwitchMap {
    public static final int[] $SwitchMap$com$nytimes$android$home$domain$data$database$BlockEntityClass;

    static {
        // Constants not assigned below keep 0.
        int[] mapping = new int[BlockEntityClass.values().length];
        $SwitchMap$com$nytimes$android$home$domain$data$database$BlockEntityClass = mapping;
        mapping[BlockEntityClass.BLOCK.ordinal()] = 1;
        mapping[BlockEntityClass.MULTI_LIST.ordinal()] = 2;
    }
}
