/*
 * Suspend-style contract: showFragment takes a host activity, a string and a Continuation, and
 * returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FragmentLauncher {
    Object showFragment(
            androidx.fragment.app.FragmentActivity host,
            String str,
            Continuation continuation);
}
