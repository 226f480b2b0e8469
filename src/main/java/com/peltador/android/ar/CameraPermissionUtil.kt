/*
 * Top-level camera permission helpers, compiled into a Java class named CameraPermissionUtil: one
 * checks the grant, and two ask for it from an Activity or a Fragment, whose permission result
 * callback gets the request code back.
 */
@file:JvmName("CameraPermissionUtil")

package com.peltador.android.ar

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat

private val CAMERA_PERMISSION = Manifest.permission.CAMERA

fun hasCameraPermission(activity: Activity): Boolean {
    // Any result but granted, a denial included, reads as false.
    return if ((ContextCompat.checkSelfPermission(activity, CAMERA_PERMISSION)) != PackageManager.PERMISSION_GRANTED) {
        false
    } else
        true
}

fun requestCameraPermission(activity: Activity, requestCode: Int) {
    ActivityCompat.requestPermissions(
        activity, arrayOf<String>(
            CAMERA_PERMISSION
        ), requestCode
    )
}

fun requestCameraPermission(fragment: Fragment, requestCode: Int) {
    fragment.requestPermissions(arrayOf(CAMERA_PERMISSION), requestCode)
}
