/*
 * Declares an ad cache keyed by list positions. Callers set positions, initialize it with cookie,
 * prop and plat values, refresh it, report page changes and fetch SlotCacheParams for a position.
 */
package com.peltador.android.ad.cache;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AdCache {

    void updatePositions(List<Integer> positions);

    void initializeAlice(String cookieValue, String prop, String plat, boolean isTablet);

    boolean refreshCache();

    void onPageChanged(int position);

    /**
     * From Kotlin this is a suspending call. From Java the returned Object is either the
     * SlotCacheParams or the coroutine suspension marker, and in the second case the result later
     * goes to the continuation.
     */
    Object fetchAd(int position, Continuation<? super SlotCacheParams> continuation);

    final class DefaultImpls {
        /**
         * Fills in defaults by mask bit: 2 nulls prop, 4 nulls plat, 8 forces isTablet true. Mask
         * 6 therefore calls initializeAlice(cookie, null, null, isTablet), and a non-null handler
         * is refused.
         */
        public static void initializeAlice(AdCache adCache, String cookieValue, String prop, String plat, boolean isTablet, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initializeAlice");
            } else {
                if ((mask & 2) != 0) {
                    prop = null;
                }

                if ((mask & 4) != 0) {
                    plat = null;
                }

                if ((mask & 8) != 0) {
                    isTablet = true;
                }

                adCache.initializeAlice(cookieValue, prop, plat, isTablet);
            }
        }
    }
}
