package com.peltador.android.ads.core.targeting.models

import unnamed.TargetingKey

/**
 * Each entry's key string is the value TargetingKey exposes. Entries without comments carry no
 * meaning beyond that string.
 */
enum class ViewTargetingKeys(override val key: String) : TargetingKey {
    // pageview id
    PageViewID("page_view_id"),

    // content type
    ContentType("typ"),

    Collection("coll"),

    // content URL
    ContentUrl("content_url"),

    // viewport size
    ViewportSize("vp"),

    // for dynamic "width" of ad
    AvailableWidth("avail_width"),

    // for dynamic "height" of ad
    AvailableHeight("avail_height"),

    Correlator("correlator"),

    ShareOfVoice("sov"),

    UserAccessPoint("uap"),

    AdKeyword("adv");
}
