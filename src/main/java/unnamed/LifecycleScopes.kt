package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scopes tied to a screen's lifecycle. */
object LifecycleScopes {
    /** The fragment's own lifecycle scope: its work is cancelled when the fragment is destroyed. */
    fun of(fragment: Fragment): CoroutineScope = fragment.lifecycleScope
}
