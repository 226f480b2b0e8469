/*
 * Callbacks for asset selection, asset clicks and changes to the meter's activation state.
 */
package com.peltador.android.fragment.paywall;

import com.peltador.android.api.cms.Asset;

public interface PaywallAssetListener {

    void onAssetSelected(Asset asset, String method);

    void onMeterStateChanged(boolean activated);

    void onAssetClicked(Asset asset);
}
