package unnamed

import android.content.Context
import android.os.Build

/** The device's model, e.g. "Pixel 8". */
fun deviceModel(): String = Build.MODEL

/** The Android release the device runs, e.g. "15". */
fun platformName(): String = Build.VERSION.RELEASE

/** The app's version name from its package info; null when the package sets none. */
fun Context.appVersionName(): String? = TabletChecker.versionName(this)
