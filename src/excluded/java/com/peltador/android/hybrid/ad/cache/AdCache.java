/*
 * Declares an ad cache contract: attach an AdViewController at a position for an ad unit, release
 * or remove it, store string-keyed ad info and rects, and find a controller inside a ViewGroup.
 */
package com.peltador.android.hybrid.ad.cache;

import android.view.ViewGroup;

import com.peltador.android.hybrid.ad.AdViewController;
import com.peltador.android.hybrid.ad.models.HtmlRect;
import com.peltador.android.hybrid.ad.models.HybridAdInfo;

import java.util.Map;

public interface AdCache {

    void attachAd(int position, String adUnit, AdViewController adViewController);
    void releaseAd(AdViewController adView);
    void removeAd(AdViewController adViewController);
    void storeAds(Map<String, HybridAdInfo> adInfoMap);
    AdViewController findAdIn(ViewGroup viewGroup);
    void storeRects(Map<String, HtmlRect> adUnitRects);
    
}
