package unnamed

import android.app.Activity
import com.peltador.android.gcpoutage.GcpOutageLauncher
import com.peltador.android.gcpoutage.GcpOutageManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * What code outside injection (activity lifecycle callbacks) takes from the app's graph for an
 * activity, and the outage manager the start-up entry registering those callbacks hands them.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ActivityEntryPoints {

    fun gcpOutageLauncher(): GcpOutageLauncher

    fun gcpOutageManager(): GcpOutageManager

    companion object {
        /** Read through the application, so that it works for every activity, injected or not. */
        @JvmStatic
        fun from(activity: Activity): ActivityEntryPoints =
            EntryPointAccessors.fromApplication(activity.applicationContext, ActivityEntryPoints::class.java)
    }
}
