/*
 * Single callback that receives an asset together with a method string.
 */
package com.peltador.android.fragment.paywall;

import com.peltador.android.api.cms.Asset;

public interface PaywallAssetHandler {
    void handleAsset(Asset asset, String method);
}
