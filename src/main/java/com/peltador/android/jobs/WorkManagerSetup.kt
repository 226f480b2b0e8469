/*
 * Sets up WorkManager with a Hilt worker factory, so workers get injected dependencies, then
 * returns the shared instance.
 */
package com.peltador.android.jobs

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.hilt.work.HiltWorkerFactory

object WorkManagerSetup {
    fun initWorkManager(app: Application, factory: HiltWorkerFactory): WorkManager {
        // Must run before any other getInstance call, and a second initialize throws.
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(factory).build())
        val instance = WorkManager.getInstance(app)
        return instance
    }

}
