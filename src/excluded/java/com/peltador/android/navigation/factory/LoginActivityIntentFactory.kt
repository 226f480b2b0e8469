/*
 * Builds the Intent that opens a login deep link from a PageInfo, tagging it with the referring
 * source and a deep-link extra. When ReferringSourceFilter matches that source, building the
 * intent also starts collecting the page's exit events in the caller's scope, so that collection
 * lives as long as scope rather than the returned Intent.
 */
package com.peltador.android.navigation.factory

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Logger
import unnamed.PageInfo
import unnamed.ReferringSourceFilter

object LoginActivityIntentFactory {

    @JvmStatic
    suspend fun forLoginDeepLink(
        pageInfo: PageInfo,
        context: Context,
        referringSource: String,
        scope: CoroutineScope,
        onExit: () -> Unit,
    ): Intent {
        return pageInfo.buildIntent(
            context = context,
        ).apply {
            // NEW_TASK is required when the intent is started from a non-Activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(
                "ARTICLE_REFERRING_SOURCE",
                referringSource
            )
            putExtra("com.peltador.android.extra.DEEPLINK", true)

            /**
             * Collects the exit event flow in [scope] and calls [onExit] for each distinct event,
             * so the caller is notified after this deeplink navigates somewhere else.
             */
            if (ReferringSourceFilter.matches(referringSource)) {
                // Repeated equal events trigger onExit once, and any failure, including one thrown
                // by onExit, is logged and ends collection without reaching the caller.
                pageInfo.exitEvents()
                    .distinctUntilChanged()
                    .onEach {
                        onExit()
                    }
                    .catch { e -> Logger.logInfoWithArgs(e, "LIRE Exit event flow failed") }
                    .launchIn(scope)
            }
        }
    }
}
