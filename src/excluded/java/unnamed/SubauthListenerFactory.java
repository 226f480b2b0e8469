package unnamed;

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;

public final class SubauthListenerFactory {
    public static final SubauthListenerFactory INSTANCE = new SubauthListenerFactory();

    /**
     * Each call returns a new manager. Mask 1 makes the null argument take its default.
     */
    public final SubauthListenerManager createListenerManager() {
        return new SubauthListenerManager(null, 1, null);
    }
}
