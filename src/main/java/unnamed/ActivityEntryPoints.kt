package unnamed

import android.app.Activity
import com.peltador.android.gcpoutage.GcpOutageLauncher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * What code outside injection (activity lifecycle callbacks) takes from the app's graph for an
 * activity.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ActivityEntryPoints {

    fun gcpOutageLauncher(): GcpOutageLauncher

    companion object {
        /** Read through the application, so that it works for every activity, injected or not. */
        @JvmStatic
        fun from(activity: Activity): ActivityEntryPoints =
            EntryPointAccessors.fromApplication(activity.applicationContext, ActivityEntryPoints::class.java)
    }
}
