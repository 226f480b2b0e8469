package unnamed;

import com.peltador.android.interests.InterestsManager;

/**
 * Dagger's factory form of the auth variant of the interests handler the activity component builds; no code uses
 * the handler's members, so the variant holds only what the graph passes it.
 */
public final class AuthInterestsHandlerFactory {
    private AuthInterestsHandlerFactory() {}

    public static InterestsHandler create(InterestsManager interestsManager, AuthClient authClient) {
        return new AuthInterestsHandler(interestsManager, authClient);
    }

    static final class AuthInterestsHandler implements InterestsHandler {
        private final InterestsManager interestsManager;
        private final AuthClient authClient;

        AuthInterestsHandler(InterestsManager interestsManager, AuthClient authClient) {
            this.interestsManager = interestsManager;
            this.authClient = authClient;
        }
    }
}
