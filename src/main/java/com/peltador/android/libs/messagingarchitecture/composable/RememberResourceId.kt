package com.peltador.android.libs.messagingarchitecture.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The id of the app's resource of [type] (e.g. "raw") named [name], looked up once per name; null
 * when there is no name or no such resource.
 */
@Composable
fun rememberResourceId(name: String?, type: String): Int? {
    val context = LocalContext.current
    return remember(name, type) {
        name?.let { context.resources.getIdentifier(it, type, context.packageName) }?.takeIf { it != 0 }
    }
}
