/*
 * Background job that dismisses the save-progress message from the application's object graph, and
 * always reports success.
 */
package com.peltador.android.jobs

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.peltador.android.NYTApplication

class WelcomeBannerWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        // The application context must be an NYTApplication, or this cast throws.
        val objectGraph = (context.applicationContext as NYTApplication).objectGraph
        val saveProgressMessageManager = objectGraph.saveProgressMessageManager()
        saveProgressMessageManager.dismiss()
        return Result.success()
    }
}
