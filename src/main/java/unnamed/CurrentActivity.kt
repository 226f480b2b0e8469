package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The activity that hosts the current composition: LocalContext.current, unwrapped through its
 * ContextWrapper chain. Throws when the composition is not hosted by a ComponentActivity.
 */
@Composable
fun currentActivity(): ComponentActivity = LocalContext.current.componentActivity()

/** Same as [currentActivity]; callers cast it to their own activity type. */
@Composable
fun currentComponentActivity(): ComponentActivity = LocalContext.current.componentActivity()

private fun Context.componentActivity(): ComponentActivity {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("No ComponentActivity hosts this composition")
}
