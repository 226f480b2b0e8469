package com.peltador.android.deeplink

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import unnamed.currentActivity

/** The activity's deep-link handler, from its graph. */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface NytUriHandlerEntryPoint {
    fun nytUriHandler(): NytUriHandler
}

/**
 * Runs [content] with the activity's [NytUriHandler] as its [LocalUriHandler], so a URI opened
 * inside (a game, a link) goes through the app's deep links first.
 */
@Composable
fun ProvideUriHandler(content: @Composable () -> Unit) {
    val activity = currentActivity()
    val uriHandler = remember(activity) {
        val handler = EntryPointAccessors.fromActivity(activity, NytUriHandlerEntryPoint::class.java).nytUriHandler()
        object : UriHandler {
            override fun openUri(uri: String) = handler.openUri(uri)
        }
    }
    CompositionLocalProvider(LocalUriHandler provides uriHandler, content = content)
}
