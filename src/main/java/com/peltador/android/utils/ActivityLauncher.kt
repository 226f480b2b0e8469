/*
 * Starts activities with the bundle from buildTransitionOptions. When that bundle is null, the
 * activity starts without transition options.
 */
package com.peltador.android.utils

import android.app.Activity
import android.content.Intent

object ActivityLauncher {

    /**
     * Lets Java call launch as a static method.
     */
    @JvmStatic
    fun launch(intent: Intent, activity: Activity) =
        activity.startActivity(intent, activity.buildTransitionOptions())

    fun launchForResult(intent: Intent, activity: Activity, requestCode: Int) =
        activity.startActivityForResult(intent, requestCode, activity.buildTransitionOptions())
}
