/*
 * Sources an audio referral can come from, each with a title; AUTO alone uses a lowercase title.
 */
package com.peltador.android.analytics.event.audio

public enum class AudioReferralSource(public val title: String) {
    SF_CARD(title = "SF Card"),
    ARTICLE(title = "Article"),
    CONTROLS(title = "Controls"),
    NOTIFICATION(title = "Notification"),
    INDICATOR(title = "Indicator"),
    AUTO(title = "auto");
}
