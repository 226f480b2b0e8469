package com.peltador.android.eventtracker.pagetracker.scope

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import unnamed.ContextComponents

/**
 * An [ET2CoroutineScope] on the app's single-page client that lives as long as [activity]; [block]
 * runs on it at once (e.g. to track the page).
 */
fun createEt2CoroutineScope(activity: ComponentActivity, block: ET2CoroutineScope.() -> Unit): ET2CoroutineScope =
    ET2CoroutineScope(
        ContextComponents.singlePageClientProvider(activity).singlePageClient,
        activity.lifecycleScope,
    ).apply(block)
