package com.peltador.android.ad;

import android.annotation.SuppressLint;

import com.peltador.android.api.cms.Asset;

/**
 * Suppresses the lint check for a missing Parcelable CREATOR on this subclass.
 */
@SuppressLint("ParcelCreator")
/**
 * An extension to {@link com.peltador.android.api.cms.Asset} which holds an
 * instance of {@link com.peltador.android.ad.AdUnit}.
 */
public class PaidPostAsset extends Asset {
    /**
     * Null by default; callers of getAdUnit must handle no ad unit.
     */
    private AdUnit adUnit = null;

    /**
     * Returns the instance of {@link com.peltador.android.ad.AdUnit}, if any.
     *
     * @return an ad unit related to the associated article
     */
    public AdUnit getAdUnit() {
        return adUnit;
    }
}
