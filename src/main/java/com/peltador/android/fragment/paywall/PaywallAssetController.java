/*
 * Defines how a paywall passes a requested asset and method on to a registered handler.
 */
package com.peltador.android.fragment.paywall;

import com.peltador.android.api.cms.Asset;

public interface PaywallAssetController {
    void setAssetHandler(PaywallAssetHandler handler);

    void onAssetRequested(Asset asset, String method);
}
