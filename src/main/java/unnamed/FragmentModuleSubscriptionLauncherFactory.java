/*
 * Builds a new SubscriptionLauncher over the given FragmentModule and LaunchRegistry on each call
 * to provide; nothing is cached.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentModuleSubscriptionLauncherFactory implements Factory {
    public static SubscriptionLauncher provide(FragmentModule activityParams, LaunchRegistry launchRegistry) {
        return Preconditions.checkNotNullFromProvides(new SubscriptionLauncher(activityParams, launchRegistry));
    }
}
