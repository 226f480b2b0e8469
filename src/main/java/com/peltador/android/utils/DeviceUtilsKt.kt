@file:JvmName("DeviceUtilsKt")

package com.peltador.android.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Build

/** The device's model name, as the AR embed's config reports it (its deviceModel). */
fun getAndroidId(): String = Build.MODEL

/**
 * Whether this process's heap use has passed [LOW_MEMORY_SHARE] of the heap the system allows
 * an app (its memory class, or the large one where the app asks for a large heap).
 */
fun isProcessMemoryLow(activity: Activity): Boolean {
    val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runtime = Runtime.getRuntime()
    val limitMb = minOf(activityManager.largeMemoryClass.toLong(), runtime.maxMemory() / MB)
    val usedMb = (runtime.totalMemory() - runtime.freeMemory()) / MB
    return limitMb > 0 && usedMb >= limitMb * LOW_MEMORY_SHARE
}

/** This many density-independent pixels in screen pixels. */
fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density

private const val MB = 1024L * 1024L
private const val LOW_MEMORY_SHARE = 0.85
