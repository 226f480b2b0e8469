/*
 * Callback for a clicked asset or a request to move to the next asset.
 */
package com.peltador.android.widget;

import com.peltador.android.api.cms.Asset;

public interface OnAssetClickListener {
    void onAssetClicked(Asset asset);
    void onNextAssetClicked();
}
