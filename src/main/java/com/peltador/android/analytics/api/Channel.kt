/*
 * Names the analytics channels a tracker can report to; FirebaseChannelHandler reports as
 * Firebase.
 */
package com.peltador.android.analytics.api

public enum class Channel {
    AppsFlyer,
    Facebook,
    Firebase,
    Localytics
}
