/*
 * Defines shared string constants, most of them asset type names ending in _TYPE, in one object so
 * callers use a single spelling.
 */
package com.peltador.android.api.cms

/**
 * Each member is a const val, so its string is inlined at every use site, and changing a value
 * means recompiling the callers.
 */
object AssetConstants {
    const val BLOGPOST_TYPE = "blogpost"
    const val PROMO_TYPE = "promo"
    const val EXTERNAL_TYPE = "external"
    const val TIMES_TOPIC_TYPE = "timestopic"
    const val INTERACTIVE_TYPE = "interactive"
    const val IMAGE_TYPE = "image"
    const val AUDIO_TYPE = "audio"
    const val SLIDESHOW_TYPE = "slideshow"
    const val IMAGE_SLIDESHOW_TYPE = "imageslideshow"
    const val INTERACTIVE_GRAPHICS_TYPE = "interactivegraphics"
    const val HTML = "html"
    const val VIDEO_TYPE = "video"
    const val ARTICLE_TYPE = "article"
    const val FREE_FORM_TYPE = "freeform"
    const val DAILY_FIVE_GUIDE = "guide"
    const val DAILY_FIVE_GAME = "game"
    const val NO_ADS = "noads"
    const val TRAGEDY = "tragedy"
    const val UNMETERED = "unmetered"
    const val METERED = "metered"
    /**
     * This is the only value here with an underscore.
     */
    const val PROMOTIONAL_MEDIA = "promotional_media"
    const val DAILY_BRIEFING_IDENTIFIER = "ambriefing"
    const val DEFAULT = ""

}
