/*
 * Extends FragmentLauncher with two suspend-style calls on a FragmentActivity host, one of which
 * also takes two strings.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FragmentResultAwaiter extends FragmentLauncher {
    Object awaitFragmentResult(androidx.fragment.app.FragmentActivity host, Continuation continuation);

    Object awaitFragmentResultWithKeys(androidx.fragment.app.FragmentActivity host, String str, String str2, Continuation continuation);
}
