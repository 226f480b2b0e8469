/*
 * Specializes EnumConverter for BlockConfigurationRequest by passing all of that enum's constants.
 */
package com.peltador.android.home.domain.data.database;

import com.peltador.android.home.domain.data.fpc.BlockConfigurationRequest;
import com.peltador.android.utils.EnumConverter;

public final class BlockConfigurationRequestConverter extends EnumConverter<BlockConfigurationRequest> {
    public BlockConfigurationRequestConverter() {
        // values() returns a new array in declaration order.
        super(BlockConfigurationRequest.values());
    }
}
