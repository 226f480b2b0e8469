package unnamed;

import com.peltador.android.interests.InterestsManager;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.navigation.deeplink.DeepLinkManager;

/**
 * Dagger's factory form of the snackbar variant of the interests handler the activity component builds; no code uses
 * the handler's members, so the variant holds only what the graph passes it.
 */
public final class SnackbarInterestsHandlerFactory {
    private SnackbarInterestsHandlerFactory() {}

    public static InterestsHandler create(InterestsManager interestsManager, SnackbarUtil snackbarUtil, DeepLinkManager deepLinkManager) {
        return new SnackbarInterestsHandler(interestsManager, snackbarUtil, deepLinkManager);
    }

    static final class SnackbarInterestsHandler implements InterestsHandler {
        private final InterestsManager interestsManager;
        private final SnackbarUtil snackbarUtil;
        private final DeepLinkManager deepLinkManager;

        SnackbarInterestsHandler(InterestsManager interestsManager, SnackbarUtil snackbarUtil, DeepLinkManager deepLinkManager) {
            this.interestsManager = interestsManager;
            this.snackbarUtil = snackbarUtil;
            this.deepLinkManager = deepLinkManager;
        }
    }
}
