package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable

/**
 * The [AppCompatActivity] that hosts the composition, read like a composition local: the first
 * activity found through [findComponentActivity], or null when it is no AppCompatActivity.
 */
object LocalAppCompatActivity {
    val current: AppCompatActivity?
        @Composable
        get() = findComponentActivity() as? AppCompatActivity
}
