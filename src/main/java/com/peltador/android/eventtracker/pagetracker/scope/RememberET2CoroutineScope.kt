package com.peltador.android.eventtracker.pagetracker.scope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import unnamed.ContextComponents
import unnamed.currentActivity

/**
 * An [ET2CoroutineScope] on the app's single-page client for as long as the calling composable
 * stays in composition; [block] runs on it once on entry (e.g. to track the screen's page, which
 * then stays tracked until the composable leaves).
 */
@Composable
fun ET2CoroutineScope(block: ET2CoroutineScope.() -> Unit): ET2CoroutineScope {
    val activity = currentActivity()
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(activity, coroutineScope) {
        ET2CoroutineScope(ContextComponents.singlePageClientProvider(activity).singlePageClient, coroutineScope)
    }
    LaunchedEffect(scope) { scope.block() }
    return scope
}
