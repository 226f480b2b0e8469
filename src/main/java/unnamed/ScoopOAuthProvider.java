package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.peltador.android.internal.auth.scoop.ScoopOAuthManager;
import com.peltador.android.scoop.ScoopModule;

public abstract class ScoopOAuthProvider implements Factory {
    public static ScoopOAuthManager getScoopOAuthManager(ScoopClientFactory scoopClientFactory) {
        // Each call asks ScoopModule.INSTANCE for a manager built from the given factory. The
        // result passes through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(ScoopModule.INSTANCE.createOAuthManager(scoopClientFactory));
    }
}
