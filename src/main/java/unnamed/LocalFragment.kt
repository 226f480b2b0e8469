package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.Fragment

/** The fragment that composable content is shown in; provided by the view that hosts it. */
val LocalFragment: ProvidableCompositionLocal<Fragment> =
    staticCompositionLocalOf { error("No fragment provided for this content") }

/** The composition locals of a fragment's composable content. */
object FragmentLocals {
    fun localFragment(): ProvidableCompositionLocal<Fragment> = LocalFragment
}
