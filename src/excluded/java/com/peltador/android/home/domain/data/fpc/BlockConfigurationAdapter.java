/*
 * Converts between a flat JSON block configuration, whose fields are each optional, and one of
 * three typed variants: data, ad or custom. Reading picks the variant from which fields are
 * present, checking them in a fixed order. Writing fills only the fields that belong to the given
 * variant and leaves the rest null.
 */
package com.peltador.android.home.domain.data.fpc;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AdBlockConfiguration;
import unnamed.BlockConfiguration;
import unnamed.CustomBlockConfiguration;
import unnamed.DataBlockConfiguration;
import unnamed.FromJsonConverter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToJsonConverter;

public final class BlockConfigurationAdapter {
    @FromJsonConverter
    public final BlockConfiguration configFromJson(BlockConfigurationJson blockConfigurationJson) {
        Intrinsics.checkNotNullParameter(blockConfigurationJson, "json");

        BlockConfigurationRequest request = blockConfigurationJson.getRequest();
        String dataId = blockConfigurationJson.getDataId();
        // A data block needs both request and dataId, while slice may be null. If only one of the
        // two is present, the check falls through to the ad-slot and custom checks. JSON with
        // request, dataId and adSlot all set still becomes a data block, because this check runs
        // first.
        if (request != null && dataId != null) {
            return new DataBlockConfiguration(request, dataId, blockConfigurationJson.getSlice());
        }

        String adSlot = blockConfigurationJson.getAdSlot();
        if (adSlot != null) {
            return new AdBlockConfiguration(adSlot);
        }

        String custom = blockConfigurationJson.getCustom();
        if (custom != null) {
            return new CustomBlockConfiguration(custom);
        }
        // Reached when none of the variants' fields are present, for example for an empty JSON
        // object.
        throw new RuntimeException("Can't parse block configuration of unknown type.");
    }

    @ToJsonConverter
    public final BlockConfigurationJson configToJson(BlockConfiguration config) {
        Intrinsics.checkNotNullParameter(config, "config");
        if (config instanceof DataBlockConfiguration) {
            DataBlockConfiguration dataConfig = (DataBlockConfiguration) config;
            return new BlockConfigurationJson(dataConfig.getRequest(), dataConfig.getDataId(), dataConfig.getSlice(), null, null, 24, null);
        } else if (config instanceof AdBlockConfiguration) {
            return new BlockConfigurationJson(null, null, null, ((AdBlockConfiguration) config).getAdSlot(), null, 23, null);
        } else if (config instanceof CustomBlockConfiguration) {
            return new BlockConfigurationJson(null, null, null, null, ((CustomBlockConfiguration) config).getCustom(), 15, null);
        } else {
            // Reached for any configuration that is not one of the three handled variants.
            throw new NoWhenBranchMatchedException();
        }
    }
}
