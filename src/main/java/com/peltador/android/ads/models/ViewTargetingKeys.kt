/*
 * Targeting keys that describe a single page view, such as its content, viewport and available
 * size. Each constant maps to the string exposed through TargetingKey.key.
 */
package com.peltador.android.ads.models

import unnamed.TargetingKey

enum class ViewTargetingKeys(override val key: String) : TargetingKey {
    PageViewID("page_view_id"),
    ContentType("typ"),
    Collection("coll"),
    ContentUrl("content_url"),
    ViewportSize("vp"),
    AvailableWidth("avail_width"),
    AvailableHeight("avail_height"),
    Correlator("correlator"),
    ShareOfVoice("sov"),
    UserAccessPoint("uap"),
    AdKeyword("adv"),
}
