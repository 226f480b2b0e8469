/*
 * Provider that resolves the FragmentManager of a FragmentActivity through FragmentHostResolver
 * and throws instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import androidx.fragment.app.FragmentManager;
import dagger.internal.Preconditions;

public abstract class FragmentManagerAccessor implements Factory {
    public static FragmentManager getHostFragmentManager(androidx.fragment.app.FragmentActivity host) {
        return Preconditions.checkNotNullFromProvides(FragmentHostResolver.INSTANCE.resolveHost(host));
    }
}
