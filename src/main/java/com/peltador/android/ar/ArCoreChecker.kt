/*
 * Gives Java callers a static AR availability check taking the Application.
 */
package com.peltador.android.ar

import android.app.Application

object ArCoreChecker {
    @JvmStatic
    fun checkArAvailability(application: Application) {
    }
}
