package com.peltador.android.ads.core.data.models

/**
 * An event that an ad view raises from its creative's app events: the video player's state
 * ([PlayerState2]) and the video's own details ([VideoEvent]). The ad-request events of the ad
 * slots are the other family, [unnamed.AdEvent].
 */
interface AdViewEvent
