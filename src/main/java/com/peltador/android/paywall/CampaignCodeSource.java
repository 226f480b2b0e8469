/*
 * Declares plain constants naming campaign code sources, with no data or behavior.
 */
package com.peltador.android.paywall;

public enum CampaignCodeSource {
    SUBSCRIBE,
    GATEWAY,
    SUBSCRIBE_AD,
    TOAST,
    METER_CARD,
    SPLASH, TOP_STORIES_SUB, AF_SUB;
}
