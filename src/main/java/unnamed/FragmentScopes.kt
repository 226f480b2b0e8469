package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The fragment's lifecycle scope, cancelled when the fragment is destroyed. */
fun Fragment.lifecycleScopeOf(): CoroutineScope = lifecycleScope
