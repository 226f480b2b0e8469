package com.peltador.android.eventtracker.pagetracker.scope

import androidx.activity.ComponentActivity

/**
 * Starts an [ET2CoroutineScope] on the app's single-page client that lives as long as this
 * activity, and runs [block] on it at once (e.g. to start the page view).
 */
fun ComponentActivity.startET2CoroutineScope(block: ET2CoroutineScope.() -> Unit): ET2CoroutineScope =
    createEt2CoroutineScope(this, block)
