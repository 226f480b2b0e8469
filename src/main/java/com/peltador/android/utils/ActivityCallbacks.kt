package com.peltador.android.utils

import android.app.Activity

/**
 * What the activity component hands the main activity to run when it is created (the app's
 * default, [com.peltador.android.ComponentFactory.createActivityCallbacks], does nothing).
 */
abstract class ActivityCallbacks {
    abstract fun onActivityCreated(activity: Activity)
}
