package unnamed;

import dagger.internal.Factory;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverConfigRepository;

import java.util.Map;
import dagger.internal.Preconditions;

public abstract class FullScreenSaleTakeoverModule implements Factory {

    /**
     * Chooses the takeover repository from the injected map and passes it through
     * checkNotNullFromProvides.
     */
    public static FullScreenSaleTakeoverConfigRepository provideRepository(GrowthConfigRepositories configRepositories, Map sets) {
        return Preconditions.checkNotNullFromProvides(configRepositories.getFullScreenSaleTakeoverRepository(sets));
    }

}
