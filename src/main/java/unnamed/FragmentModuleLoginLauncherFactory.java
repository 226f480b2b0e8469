/*
 * Builds a new LoginLauncher over the given FragmentModule and LaunchRegistry on each call to
 * provide.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentModuleLoginLauncherFactory implements Factory {
    public static LoginLauncher provide(FragmentModule activityParams, LaunchRegistry launchRegistry) {
        return Preconditions.checkNotNullFromProvides(new LoginLauncher(activityParams, launchRegistry));
    }
}
