/*
 * An asset that reports a fixed type, savedGetMore, whatever its other contents are.
 */
package com.peltador.android.saved;

import com.peltador.android.api.cms.Asset;

public class GetMoreItemsAsset extends Asset {
    private static final String ASSET_TYPE = "savedGetMore";

    @Override
    public String getAssetType() {
        return ASSET_TYPE;
    }
}
