/*
 * Composable effect that asks the user for local network access on newer platforms when the
 * permission is missing. A launcher is remembered in composition, and a launched effect checks the
 * permission and starts the request.
 */
package com.peltador.android.media.audio.ui

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * On SDK 37 and later, requests ACCESS_LOCAL_NETWORK if it has not been granted yet; the result is ignored.
 */
@Composable
fun RequestCastLocalNetworkPermissionEffect() {
    // SDK_INT never changes at runtime, so returning early keeps the composable call order stable
    // across recompositions.
    if (Build.VERSION.SDK_INT < 37) return
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { }
    // Runs once when this enters composition; if it leaves and re-enters, the permission is
    // checked again.
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_LOCAL_NETWORK") != PackageManager.PERMISSION_GRANTED) {
            launcher.launch("android.permission.ACCESS_LOCAL_NETWORK")
        }
    }
}
