/*
 * Supplies the generic EnumConverter with every BlockEntityClass constant, in declaration order.
 */
package com.peltador.android.home.domain.data.database;

import com.peltador.android.utils.EnumConverter;

public final class BlockEntityClassConverter extends EnumConverter<BlockEntityClass> {
    public BlockEntityClassConverter() {
        super(BlockEntityClass.values());
    }
}
