package com.peltador.onsitemessaging.core

/**
 * Mobile units that drive OMA message resolution; `rawName` is the unit's name as sent to OMA.
 */
enum class MobileUnit(val rawName: String) {
    MOBILE_NEWS_HOME("MobileNewsHome"),
    MOBILE_NEWS_ARTICLE("MobileNewsArticle"),
    /**
     * Unlike its siblings, this raw name lacks the MobileNews prefix; it is sent exactly as
     * written.
     */
    MOBILE_NEWS_FSTO("fullscreenTakeover"),
    MOBILE_NEWS_TOP_APP("MobileNewsTopApp"),
}
