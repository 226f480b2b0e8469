package unnamed;

import dagger.internal.Factory;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.recentlyviewed.RecentlyViewedModule;

public abstract class RecentlyViewedProvider implements Factory {

    /**
     * The cast assumes the module returns a SectionState; any other non-null type throws
     * ClassCastException.
     */
    public static SectionState provideRecentlyViewed(RecentlyViewedManager recentlyViewedManager) {
        return (SectionState) NullChecks2.checkProvidesReturn(RecentlyViewedModule.INSTANCE.provideRecentlyViewedState(recentlyViewedManager));
    }

}
