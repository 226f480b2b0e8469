package unnamed

import android.os.Build

/** The device's Android version, asked for by feature. */
class BuildVersionProvider {
    fun isAtLeastP(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}
