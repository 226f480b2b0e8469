package unnamed;

import com.peltador.android.subauth.core.api.setup.Subauth;
import java.time.Clock;

/**
 * The entitlements refresher over the sign-in SDK and the app's clock.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class EntitlementsRefresher {
    public final Subauth subauth;
    public final Clock clock;

    public EntitlementsRefresher(Subauth subauth, Clock clock) {
        this.subauth = subauth;
        this.clock = clock;
    }
}
