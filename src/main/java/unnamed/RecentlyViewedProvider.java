/*
 * Dagger factory helper that asks RecentlyViewedModule for the section state built from the
 * manager. checkNotNullFromProvides makes a null result throw instead of being returned.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.recentlyviewed.RecentlyViewedModule;

public abstract class RecentlyViewedProvider implements Factory {

    public static SectionState provideRecentlyViewed(RecentlyViewedManager recentlyViewedManager) {
        return Preconditions.checkNotNullFromProvides(RecentlyViewedModule.INSTANCE.provideRecentlyViewedState(recentlyViewedManager));
    }

}
