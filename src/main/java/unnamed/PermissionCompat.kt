package unnamed

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Runtime-permission checks, through AndroidX's ActivityCompat. */
object PermissionCompat {
    /** Whether the system would show the rationale for [permission] before asking again. */
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
