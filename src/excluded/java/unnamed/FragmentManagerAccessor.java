package unnamed;

import androidx.fragment.app.FragmentManager;

public abstract class FragmentManagerAccessor implements AdRegistry {
    public static FragmentManager getHostFragmentManager(androidx.fragment.app.f host) {
        return (FragmentManager) NullChecks.checkProvidesReturn(FragmentHostResolver.INSTANCE.resolveHost(host));
    }
}
