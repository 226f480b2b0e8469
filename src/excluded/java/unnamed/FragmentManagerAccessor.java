package unnamed;

import dagger.internal.Factory;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentManagerAccessor implements Factory {
    public static FragmentManager getHostFragmentManager(androidx.fragment.app.f host) {
        return (FragmentManager) NullChecks.checkProvidesReturn(FragmentHostResolver.INSTANCE.resolveHost(host));
    }
}
