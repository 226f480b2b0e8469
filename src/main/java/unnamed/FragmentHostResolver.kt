package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Provides the fragment manager of the hosting activity. */
object FragmentHostResolver {
    fun resolveHost(host: FragmentActivity): FragmentManager = host.supportFragmentManager
}
