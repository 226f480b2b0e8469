/*
 * Contract for a view holding one ad: bind ties it to an AdCache and ad id, show and hide take the
 * cache, and listeners and ad state are exposed.
 */
package com.peltador.android.hybrid.ad;

import android.view.View;

import com.peltador.android.ad.cache.AdCache;

public interface AdViewController {
    void bind( AdCache adCache, String adId, int i);

    RealHybridAdViewHolder.Companion.AdState getAdState();

    View getAdView();

    void hide( AdCache adCache);

    void registerListener( HybridAdController.AdListener adListener);

    void show( AdCache adCache);

    String getAdId();
}
