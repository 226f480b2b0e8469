/*
 * Contract for placing ads in a hybrid web page: attach links the controller to a HybridWebView,
 * ad cache and preferences, setInlineElements supplies page rectangles keyed by string, and
 * setAdVisible and the listener work on single ads by id.
 */
package com.peltador.android.hybrid.ad;

import com.peltador.android.hybrid.ad.cache.HybridAdCache;
import com.peltador.android.hybrid.ad.models.HtmlRect;
import com.peltador.android.readerhybrid.HybridWebView;
import com.peltador.android.utils.AppPreferences;

import java.util.Map;

import kotlin.Pair;

public interface HybridAdController {

    /**
     * Callback that receives an ad id and a pair of integers for each ad event.
     */
    interface AdListener {
        void onAdEvent( String adId, Pair<Integer, Integer> adInfo);
    }

    void clear();

    void attach( HybridWebView hybridWebView, HybridAdCache adCache, AppPreferences appPreferences);

    void setAdListener( AdListener adListener);

    void setAdVisible( String adId);

    void setInlineElements( Map<String, HtmlRect> inlineElements);
}
