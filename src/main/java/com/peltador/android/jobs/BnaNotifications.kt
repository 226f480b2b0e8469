package com.peltador.android.jobs

/** A breaking-news alert's notification: its id travels under [EXTRA_KEY]. */
object BnaNotifications {
    const val EXTRA_KEY = "bna_notification_id"
}
