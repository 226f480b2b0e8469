package com.peltador.android.utils

import android.app.Activity
import android.content.Intent

/** Starts screens from an activity, in that activity's task. */
object ActivityLauncher {
    fun launch(intent: Intent, activity: Activity) {
        activity.startActivity(intent)
    }
}
