package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The [ComponentActivity] that hosts the composition: the local context, or the first context it
 * wraps that is one. Null when the chain holds no activity (for example an application context).
 */
@Composable
fun findComponentActivity(): ComponentActivity? {
    var context: Context? = LocalContext.current
    while (context is ContextWrapper) {
        if (context is ComponentActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
