/*
 * Defines three constants whose ordinals follow declaration order, starting at 0.
 */
package com.peltador.android.features.you.youtab;

public enum YouTabEvents$Tab {
    /**
     * Reordering these constants changes every ordinal and compareTo result.
     */
    Saved,
    RecentlyViewed,
    Interests;
}
